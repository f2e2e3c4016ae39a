/*
 * Client-side tests that load the mod, place blocks through Game and check what reaches the
 * screen. They cover creative tab contents and order, which renderers and item renderers are
 * bound, workbench screen drawing and click handling, and the Custom Sign edit screen. They also
 * check the quads, colours, sprites and heights the Custom Sign model emits. Output is captured in
 * a MultiBufferSource.BufferSource or in the lists a GuiGraphics keeps. The three helpers at the
 * top turn buffers into sprite paths and a lowest height.
 */
package zalnovan.moresigns.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import zalnovan.moresigns.Game;
import zalnovan.moresigns.client.gui.CustomSignEditScreen;
import zalnovan.moresigns.client.gui.SignWorkbenchScreen;
import zalnovan.moresigns.client.renderer.CustomSignModel;
import zalnovan.moresigns.client.renderer.CustomSignRenderer;
import zalnovan.moresigns.common.block.entity.CustomSignBlockEntity;
import zalnovan.moresigns.common.inventory.SignWorkbenchLogic.Mode;
import zalnovan.moresigns.common.inventory.SignWorkbenchMenu;
import zalnovan.moresigns.common.item.PartItem;
import zalnovan.moresigns.common.registry.ModDataComponents;
import zalnovan.moresigns.common.registry.ModItems;
import zalnovan.moresigns.common.registry.ModWoodTypes;
import zalnovan.moresigns.common.sign.Part;
import zalnovan.moresigns.common.sign.SignParts;
import zalnovan.moresigns.common.variant.CanvasVariants;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * A gold block part, used as the frame in most tests.
     */
    private static final Part GOLD = Part.of(ResourceLocation.withDefaultNamespace("gold_block"));
    /**
     * The default part, which draws with oak planks, here tinted red.
     */
    private static final Part RED_OAK = Part.DEFAULT.withTint(Optional.of(DyeColor.RED));
    /**
     * The part materials in creative tab order; each one yields a frame, a board and a Custom Sign
     * entry.
     */
    private static final List<String> MATERIALS = List.of("oak_planks", "spruce_planks", "birch_planks", "iron_block",
            "gold_block", "copper_block", "diamond_block", "emerald_block", "netherite_block", "glass", "stone",
            "stone_bricks", "bricks", "quartz_block", "obsidian");

    /**
     * Goes through the dispatcher, so the test exercises whichever renderer is bound to the block
     * entity's type, with partial tick 0 and an empty pose.
     */
    private static MultiBufferSource.BufferSource render(BlockEntity sign) {
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        Minecraft.getInstance().getBlockEntityRenderDispatcher().render(sign, 0, new PoseStack(), buffer);
        return buffer;
    }

    /**
     * Maps each vertex's UV back to its atlas sprite and keeps the path, such as block/gold_block;
     * repeats collapse in the set.
     */
    private static Set<String> sprites(MultiBufferSource.BufferSource buffer) {
        return buffer.vertices(CustomSignModel.RENDER_TYPE).stream()
                .map(v -> TextureAtlasSprite.at(v.u, v.v).name().getPath()).collect(Collectors.toSet());
    }

    /**
     * The lowest y among the model's vertices; orElseThrow fails the test when nothing was drawn.
     */
    private static float bottom(MultiBufferSource.BufferSource buffer) {
        return (float) buffer.vertices(CustomSignModel.RENDER_TYPE).stream().mapToDouble(v -> v.y).min().orElseThrow();
    }

    @Test
    void creativeTabListsEverythingInOrder() {
        Game.load();
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("moresigns", "moresigns"));
        assertEquals("More Signs", tab.getDisplayName().getString());
        assertTrue(tab.getIconItem().is(ModItems.sign(CanvasVariants.ORANGE_PURPLE).get()));
        List<ItemStack> items = tab.getDisplayItems();
        // 2 + 19 + 3 × 15 = 66 entries: the workbench and canvas, the 19 canvas sign variants,
        // then frames, boards and Custom Signs for each material.
        assertEquals(2 + 19 + 3 * MATERIALS.size(), items.size());
        assertTrue(items.get(0).is(ModItems.SIGN_WORKBENCH.get()) && items.get(1).is(ModItems.CANVAS.get()));
        for (int i = 0; i < 19; i++) {
            assertTrue(items.get(2 + i).is(ModItems.sign(CanvasVariants.ALL.get(i)).get()));
        }
        for (int i = 0; i < MATERIALS.size(); i++) {
            Part part = Part.of(ResourceLocation.withDefaultNamespace(MATERIALS.get(i)));
            // Frames begin at 21 = 2 + 19, boards at 21 + 15 = 36 and Custom Signs at 21 + 30 =
            // 51.
            ItemStack frame = items.get(21 + i);
            assertTrue(frame.is(ModItems.SIGN_FRAME.get()) && frame.get(ModDataComponents.PART.get()).equals(part));
            assertEquals(part, items.get(21 + MATERIALS.size() + i).get(ModDataComponents.PART.get()));
            // Each Custom Sign entry uses its material for both frame and board.
            assertEquals(new SignParts(part, part), items.get(21 + 2 * MATERIALS.size() + i).get(ModDataComponents.SIGN_PARTS.get()));
        }
    }

    @Test
    void clientSetupRegistersWoodTypesRenderersAndItemRenderers() {
        Player player = Game.player();
        // A missing sprite here means a variant's wood type has no sign texture.
        CanvasVariants.ALL.forEach(v -> assertFalse(Sheets.getSignMaterial(ModWoodTypes.get(v)).sprite().missing()));
        BlockEntity canvas = Game.place(player, new ItemStack(ModItems.sign(CanvasVariants.PLAIN).get()), Direction.UP);
        // The exact class is compared, so canvas signs must use vanilla's SignRenderer itself, not
        // a subclass.
        assertTrue(Minecraft.getInstance().getBlockEntityRenderDispatcher().getRenderer(canvas).getClass() == SignRenderer.class);
        // A fresh player brings a fresh level, so POS is empty again for the Custom Sign.
        BlockEntity custom = Game.place(Game.player(), Game.customSign(SignParts.DEFAULT), Direction.UP);
        assertTrue(Minecraft.getInstance().getBlockEntityRenderDispatcher().getRenderer(custom).getClass() == CustomSignRenderer.class);
        for (var item : List.of(ModItems.SIGN_FRAME, ModItems.SIGN_BOARD, ModItems.CUSTOM_SIGN)) {
            // All three items must share the one extensions object, not equal copies of it.
            assertSame(ClientItemExtensions.customSignRenderer(), IClientItemExtensions.of(item.get()));
        }
    }

    @Test
    void workbenchScreenDrawsAndItsControlsDriveTheMenu() {
        Minecraft minecraft = Minecraft.getInstance();
        Player player = Game.player();
        minecraft.player = player;
        SignWorkbenchMenu menu = (SignWorkbenchMenu) Game.openWorkbench(player);
        SignWorkbenchScreen screen = (SignWorkbenchScreen) minecraft.screen;
        // The panel is 176 by 174 and centred, so left and top mark its top-left corner on screen.
        int left = (screen.width - 176) / 2;
        int top = (screen.height - 174) / 2;
        GuiGraphics graphics = new GuiGraphics(minecraft);
        // Hovering the Assemble tab.
        screen.render(graphics, left - 10, top + 8 + 2 * 30 + 5, 0);
        assertTrue(graphics.missing.isEmpty());
        List<String> drawn = graphics.blits.stream().map(b -> b.id().toString()).toList();
        assertTrue(drawn.containsAll(List.of("moresigns:workbench/panel", "moresigns:workbench/tab_selected",
                "moresigns:workbench/tab_hover", "moresigns:workbench/arrow", "moresigns:workbench/preview",
                "moresigns:workbench/icon_disassemble", "moresigns:workbench/button_selected", "minecraft:container/slot")));
        // With the input slot empty, the screen shows its prompt.
        assertTrue(graphics.strings.contains("Place a block to start"));
        // Each tooltip is recorded as its lines: the title, then the description.
        assertEquals(List.of(List.of("Assemble", "Join a frame and a board into a sign")), graphics.tooltips);
        graphics = new GuiGraphics(minecraft);
        // left + 31, top + 40 is over the board button.
        screen.render(graphics, left + 31, top + 40, 0);
        assertEquals(List.of(List.of("Make boards", "2 per 1 block")), graphics.tooltips);

        // A tab click should play exactly one sound.
        int sounds = minecraft.getSoundManager().played.size();
        // Tabs hang to the left of the panel, 30 pixels apart starting at top + 8; this click
        // lands in the second tab, PAINT.
        screen.mouseClicked(left - 13, top + 8 + 30 + 14, 0);
        assertEquals(Mode.PAINT, menu.mode());
        assertEquals(sounds + 1, minecraft.getSoundManager().played.size());
        // In PAINT mode, left + 84, top + 44 is the washing control.
        screen.mouseClicked(left + 84, top + 44, 0);
        assertTrue(menu.washing());
        screen.mouseClicked(left - 26, top + 8, 0);
        assertEquals(Mode.MAKE, menu.mode());
        screen.mouseClicked(left + 31, top + 40, 0);
        assertEquals(PartItem.Kind.BOARD, menu.selectedKind());
        // left + 29, top + 61 is 21 pixels right of and below the frame button's corner at left +
        // 8, top + 40, and is its last pixel still inside.
        screen.mouseClicked(left + 8 + 21, top + 40 + 21, 0);
        assertEquals(PartItem.Kind.FRAME, menu.selectedKind());
        // Hit boxes are half-open: just right of the frame button, the panel's edge, the gap
        // below a tab and one pixel left of a tab's visible part all miss.
        for (int[] miss : new int[][] {{left + 8 + 22, top + 40}, {left, top + 38}, {left - 1, top + 36}, {left - 27, top + 40}}) {
            // Each miss must leave both the mode and the selected kind as they were.
            screen.mouseClicked(miss[0], miss[1], 0);
            assertEquals(Mode.MAKE, menu.mode());
            assertEquals(PartItem.Kind.FRAME, menu.selectedKind());
        }
        // Tabs are 28 pixels tall (top + 36 already misses the first), so offset 27 of the fourth
        // tab, which starts at top + 98, still hits and picks DISASSEMBLE.
        screen.mouseClicked(left - 1, top + 8 + 3 * 30 + 27, 0);
        assertEquals(Mode.DISASSEMBLE, menu.mode());
        // Back to MAKE, where FRAME is still selected, before filling the input.
        screen.mouseClicked(left - 26, top + 8, 0);

        // Slot 0 is the input: with stone there, the preview draws stone and the cost line reads
        // one frame for one block.
        menu.getSlot(0).set(new ItemStack(Blocks.STONE));
        graphics = new GuiGraphics(minecraft);
        screen.render(graphics, 0, 0, 0);
        assertTrue(sprites(graphics.bufferSource()).contains("block/stone"));
        assertTrue(graphics.strings.contains("Frame ×1 for 1 block"));
        // Clears the shared player so later tests start without one.
        minecraft.player = null;
    }

    @Test
    void editingACustomSignOpensItsOwnEditorForTheSameSide() {
        Minecraft minecraft = Minecraft.getInstance();
        // UP places a standing sign; NORTH places a wall sign against the block south of POS.
        for (Direction face : List.of(Direction.UP, Direction.NORTH)) {
            CustomSignBlockEntity sign = (CustomSignBlockEntity) Game.place(Game.player(), Game.customSign(new SignParts(GOLD, RED_OAK)), face);
            // Asks for vanilla's editor on the back side; the game must swap in
            // CustomSignEditScreen.
            minecraft.setScreen(new SignEditScreen(sign, false, false));
            assertEquals(CustomSignEditScreen.class, minecraft.screen.getClass());
            // The swapped-in screen keeps the same block entity and side.
            assertSame(sign, ((SignEditScreen) minecraft.screen).sign);
            assertFalse(((SignEditScreen) minecraft.screen).isFrontText);
            GuiGraphics graphics = new GuiGraphics(minecraft);
            minecraft.screen.render(graphics, 0, 0, 0);
            // 27 quads standing and 22 on a wall, the same counts the block entity renderer gives.
            assertEquals(face == Direction.UP ? 27 : 22, graphics.bufferSource().quadCount(CustomSignModel.RENDER_TYPE));
            assertEquals(Set.of("block/gold_block", "block/oak_planks"), sprites(graphics.bufferSource()));
        }
        BlockEntity canvas = Game.place(Game.player(), new ItemStack(ModItems.sign(CanvasVariants.PLAIN).get()), Direction.UP);
        // A canvas sign keeps the vanilla editor.
        minecraft.setScreen(new SignEditScreen((SignBlockEntity) canvas, true, false));
        assertEquals(SignEditScreen.class, minecraft.screen.getClass());
    }

    @Test
    void blockEntityRendererDrawsFramePostBoardAndText() {
        // The font's draw log is shared across tests, so only the growth from here on is counted.
        int lines = Minecraft.getInstance().font.drawn.size();
        BlockEntity standing = Game.place(Game.player(), Game.customSign(new SignParts(GOLD, RED_OAK)), Direction.UP);
        MultiBufferSource.BufferSource buffer = render(standing);
        // A frame of 20, a post of 5 and a board of 2 make 27.
        assertEquals(27, buffer.quadCount(CustomSignModel.RENDER_TYPE));
        // Only two colours appear: white for the untinted gold frame, and the red tint with full
        // alpha for the board.
        assertEquals(Set.of(0xFFFFFFFF, 0xFF000000 | RED_OAK.tintRgb()),
                buffer.vertices(CustomSignModel.RENDER_TYPE).stream().map(v -> v.color).collect(Collectors.toSet()));
        assertEquals(Set.of("block/gold_block", "block/oak_planks"), sprites(buffer));
        // Four lines on each of two faces make 8 draw calls.
        assertEquals(lines + 8, Minecraft.getInstance().font.drawn.size());

        MultiBufferSource.BufferSource wall = render(Game.place(Game.player(), Game.customSign(new SignParts(GOLD, RED_OAK)), Direction.NORTH));
        // A wall sign has no post: 20 + 2 = 22.
        assertEquals(22, wall.quadCount(CustomSignModel.RENDER_TYPE));
        // The lowest vertex is the bottom of the lower bar at 9.33/16, moved by WALL_OFFSET_Y.
        assertEquals(9.33f / 16 + CustomSignModel.WALL_OFFSET_Y, bottom(wall), 1e-4);
    }

    @Test
    void itemRendererDrawsThePartsTheStackCarries() {
        Game.load();
        ItemStack board = new ItemStack(ModItems.SIGN_BOARD.get());
        board.set(ModDataComponents.PART.get(), GOLD);
        List<MultiBufferSource.BufferSource> drawn = new ArrayList<>();
        // A Custom Sign, a bare frame and a gold board, each drawn for the GUI at full brightness
        // 0xF000F0 into its own buffer.
        for (ItemStack stack : List.of(Game.customSign(new SignParts(GOLD, RED_OAK)), new ItemStack(ModItems.SIGN_FRAME.get()), board)) {
            drawn.add(new MultiBufferSource.BufferSource());
            ClientItemExtensions.customSignRenderer().getCustomRenderer()
                    .renderByItem(stack, ItemDisplayContext.GUI, new PoseStack(), drawn.get(drawn.size() - 1), 0xF000F0, 0);
        }
        // 27 for the whole sign, 25 for a frame with its post, 2 for a lone board.
        assertEquals(List.of(27, 25, 2), drawn.stream().map(b -> b.quadCount(CustomSignModel.RENDER_TYPE)).toList());
        // The board is drawn with the part its stack carries, gold.
        assertEquals(Set.of("block/gold_block"), sprites(drawn.get(2)));
        assertEquals(-0.04f, bottom(drawn.get(1)), 1e-4);
        // The board's bottom, the top of the lower bar at 10.33/16, is lowered by a third of a
        // block to about 0.312.
        assertEquals(10.33f / 16 - 0.3333333f, bottom(drawn.get(2)), 1e-4);
    }

    @Test
    void modelSkipsHiddenFacesAndShiftsTheTexture() {
        Game.load();
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        PoseStack pose = new PoseStack();
        // Frame only, without board or post: 20 quads.
        CustomSignModel.render(buffer.getBuffer(CustomSignModel.RENDER_TYPE), pose.last(), Optional.of(GOLD), Optional.empty(), false, 0, 0);
        assertEquals(20, buffer.quadCount(CustomSignModel.RENDER_TYPE));
        buffer = new MultiBufferSource.BufferSource();
        CustomSignModel.render(buffer.getBuffer(CustomSignModel.RENDER_TYPE), pose.last(), Optional.of(GOLD), Optional.empty(), true, 0, 0);
        List<MultiBufferSource.Vertex> vertices = buffer.vertices(CustomSignModel.RENDER_TYPE);
        TextureAtlasSprite sprite = TextureAtlasSprite.get(ResourceLocation.withDefaultNamespace("block/gold_block"));
        // The post would start at v -1.33: it is moved to begin at the sprite's bottom edge.
        assertTrue(vertices.stream().anyMatch(v -> v.y == 0 && Math.abs(v.v - sprite.getV(1.0f)) < 1e-6));
        // The lower bar (9.33 to 10.33) takes v 8 to 9: 1.33 below its height.
        assertTrue(vertices.stream().anyMatch(v -> Math.abs(v.y - 9.33f / 16) < 1e-6 && Math.abs(v.v - sprite.getV(0.5f)) < 1e-6));
        // The post adds five faces: its top is hidden under the bar.
        assertEquals(25, buffer.quadCount(CustomSignModel.RENDER_TYPE));
    }
}
