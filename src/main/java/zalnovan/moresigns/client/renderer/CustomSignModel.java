/*
 * Builds the sign as axis-aligned boxes in 0–16 texel model space and streams their vertices into
 * a vertex consumer. render picks a block sprite and an opaque tint for each material. box emits
 * up to six faces, any of which a bit mask can leave out. quad flips v and emits four vertices,
 * and vertex scales positions to block units and maps texel UVs into the sprite. Callers supply
 * the pose and a consumer obtained for RENDER_TYPE, which samples the block atlas where those
 * sprites live.
 */
package zalnovan.moresigns.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import zalnovan.moresigns.common.sign.Part;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/// The Custom Sign model: a post plus a frame-rimmed board, textured from block sprites
/// in the block atlas.
public final class CustomSignModel {
    /**
     * Cutout entity render type without backface culling, bound to the block atlas.
     */
    public static final RenderType RENDER_TYPE = RenderType.entityCutoutNoCull(TextureAtlas.LOCATION_BLOCKS);

    /**
     * Vertical centre of the plate in block units: the frame spans 9.33 to 17.33 texels, so its
     * centre is 13.33, and 13.33 / 16 ≈ 0.8333.
     */
    public static final float PLATE_CENTER_Y = 0.8333333f;
    public static final float WALL_OFFSET_Y = -0.3125f;
    public static final float WALL_OFFSET_Z = -0.4375f;
    public static final float TEXT_SHRINK = 0.9f;
    public static final float TEXT_FRONT_OFFSET = 0.046666667f;

    /**
     * Heights in texels: the post rises from 0 to 9.33, and the framed plate spans 9.33 to 17.33,
     * poking 1.33 texels above the block.
     */
    private static final float POST_TOP = 9.33f;
    private static final float PLATE_TOP = 17.33f;
    /**
     * Rim thickness. Half-depths are measured from the middle plane z = 8, so the rim is 1.44
     * texels deep and the board 1.34, letting the rim stand proud of the board.
     */
    private static final float RIM = 1.0f;
    private static final float PLATE_HALF_DEPTH = 0.67f;
    private static final float RIM_HALF_DEPTH = 0.72f;
    /**
     * Half-width of the post around x = z = 8, giving a post 1.34 texels square.
     */
    private static final float POST_HALF = 0.67f;

    /**
     * Equals PLATE_TOP minus 16, so in box the plate top at y = 17.33 maps to v = 16, the top of
     * the sprite.
     */
    private static final float TEXTURE_Y_SHIFT = 1.3299999f;

    /**
     * Bits for box's skip mask; a set bit leaves that face out.
     */
    private static final int UP = 1;
    private static final int DOWN = 2;
    private static final int NORTH = 4;
    private static final int SOUTH = 8;
    private static final int EAST = 16;
    private static final int WEST = 32;

    private CustomSignModel() {
    }

    /**
     * Looks up the block by id and uses the particle sprite of its default state's model as the
     * texture for every face of that material.
     */
    public static TextureAtlasSprite sprite(ResourceLocation blockId) {
        return Minecraft.getInstance().getBlockRenderer().getBlockModelShaper()
            .getParticleIcon(BuiltInRegistries.BLOCK.get(blockId).defaultBlockState());
    }

    /// Emits the sign geometry from the given materials. An empty [frame] or [board] is skipped;
    /// [post] draws the ground post.
    public static void render(VertexConsumer consumer, PoseStack.Pose pose, Optional<Part> frame, Optional<Part> board, boolean post, int light, int overlay) {
        // The frame draws the optional post and four rim boxes: full-width bottom and top bars,
        // then left and right uprights between them.
        frame.ifPresent(f -> {
            TextureAtlasSprite s = sprite(f.block());
            int color = 0xFF000000 | f.tintRgb();
            if (post) {
                // The post skips only its top face, which sits under the bottom rim bar at
                // POST_TOP.
                box(consumer, pose, s, color, UP, 8.0f - POST_HALF, 0.0f, 8.0f - POST_HALF, 8.0f + POST_HALF, POST_TOP, 8.0f + POST_HALF, light, overlay);
            }
            box(consumer, pose, s, color, 0, 0.0f, POST_TOP, 8.0f - RIM_HALF_DEPTH, 16.0f, POST_TOP + RIM, 8.0f + RIM_HALF_DEPTH, light, overlay);
            box(consumer, pose, s, color, 0, 0.0f, PLATE_TOP - RIM, 8.0f - RIM_HALF_DEPTH, 16.0f, PLATE_TOP, 8.0f + RIM_HALF_DEPTH, light, overlay);
            // The uprights skip their top and bottom faces, where they meet the bars.
            box(consumer, pose, s, color, DOWN | UP, 0.0f, POST_TOP + RIM, 8.0f - RIM_HALF_DEPTH, RIM, PLATE_TOP - RIM, 8.0f + RIM_HALF_DEPTH, light, overlay);
            box(consumer, pose, s, color, DOWN | UP, 16.0f - RIM, POST_TOP + RIM, 8.0f - RIM_HALF_DEPTH, 16.0f, PLATE_TOP - RIM, 8.0f + RIM_HALF_DEPTH, light, overlay);
        });
        // The board fills the opening inside the rim, x from 1 to 15 and y from 10.33 to 16.33,
        // and skips the four faces against the rim, leaving only front and back.
        board.ifPresent(b -> box(consumer, pose, sprite(b.block()), 0xFF000000 | b.tintRgb(), DOWN | UP | EAST | WEST, RIM, POST_TOP + RIM, 8.0f - PLATE_HALF_DEPTH, 16.0f - RIM, PLATE_TOP - RIM, 8.0f + PLATE_HALF_DEPTH, light, overlay));
    }

    private static void box(VertexConsumer c, PoseStack.Pose pose, TextureAtlasSprite s, int color, int skip, float x0, float y0, float z0, float x1, float y1, float z1, int light, int overlay) {
        // Texture v follows the model height, shifted down by TEXTURE_Y_SHIFT; a range that
        // would start below zero is moved up to start at zero.
        float v0 = y0 - TEXTURE_Y_SHIFT;
        float v1 = y1 - TEXTURE_Y_SHIFT;
        // Example: the post spans y 0 to 9.33, giving v0 = −1.33 and v1 = 8.0. The shift turns
        // this into 0 to 9.33, so the face keeps its full height inside the sprite.
        if (v0 < 0.0f) {
            v1 -= v0;
            v0 = 0.0f;
        }
        // South and north faces take u from x, in reverse order on north, and v from the shifted
        // height. East and west faces take u from z.
        if ((skip & SOUTH) == 0) quad(c, pose, s, color, light, overlay, 0, 0, 1, x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1, x0, v0, x1, v0, x1, v1, x0, v1);
        if ((skip & NORTH) == 0) quad(c, pose, s, color, light, overlay, 0, 0, -1, x1, y0, z0, x0, y0, z0, x0, y1, z0, x1, y1, z0, x1, v0, x0, v0, x0, v1, x1, v1);
        if ((skip & EAST) == 0) quad(c, pose, s, color, light, overlay, 1, 0, 0, x1, y0, z1, x1, y0, z0, x1, y1, z0, x1, y1, z1, z1, v0, z0, v0, z0, v1, z1, v1);
        if ((skip & WEST) == 0) quad(c, pose, s, color, light, overlay, -1, 0, 0, x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0, z0, v0, z1, v0, z1, v1, z0, v1);
        // Top and bottom faces use x and z directly as u and v, so TEXTURE_Y_SHIFT does not affect
        // them.
        if ((skip & UP) == 0) quad(c, pose, s, color, light, overlay, 0, 1, 0, x0, y1, z0, x0, y1, z1, x1, y1, z1, x1, y1, z0, x0, z0, x0, z1, x1, z1, x1, z0);
        if ((skip & DOWN) == 0) quad(c, pose, s, color, light, overlay, 0, -1, 0, x0, y0, z1, x0, y0, z0, x1, y0, z0, x1, y0, z1, x0, z1, x0, z0, x1, z0, x1, z1);
    }

    /// UVs are in texels with v measured upward; each v is flipped to texture v here.
    private static void quad(VertexConsumer c, PoseStack.Pose pose, TextureAtlasSprite s, int color, int light, int overlay,
                             float nx, float ny, float nz,
                             float ax, float ay, float az, float bx, float by, float bz,
                             float cx, float cy, float cz, float dx, float dy, float dz,
                             float au, float av, float bu, float bv, float cu, float cv, float du, float dv) {
        // 16 − v turns upward-measured texel v into the sprite's downward v, so v = 16 lands on
        // sprite row 0.
        vertex(c, pose, s, color, light, overlay, nx, ny, nz, ax, ay, az, au, 16.0f - av);
        vertex(c, pose, s, color, light, overlay, nx, ny, nz, bx, by, bz, bu, 16.0f - bv);
        vertex(c, pose, s, color, light, overlay, nx, ny, nz, cx, cy, cz, cu, 16.0f - cv);
        vertex(c, pose, s, color, light, overlay, nx, ny, nz, dx, dy, dz, du, 16.0f - dv);
    }

    private static void vertex(VertexConsumer c, PoseStack.Pose pose, TextureAtlasSprite s, int color, int light, int overlay,
                               float nx, float ny, float nz, float x, float y, float z, float u, float v) {
        // Dividing by 16 turns texel positions into block units and texel UVs into 0–1 fractions
        // that getU and getV map into the sprite's atlas region.
        c.addVertex(pose, x / 16.0f, y / 16.0f, z / 16.0f)
            .setColor(color)
            .setUv(s.getU(u / 16.0f), s.getV(v / 16.0f))
            .setOverlay(overlay)
            .setLight(light)
            .setNormal(pose, nx, ny, nz);
    }
}
