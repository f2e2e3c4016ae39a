/*
 * Registers the mod's blocks under the "moresigns" namespace: the custom sign pair, the sign
 * workbench, and one standing and one wall sign for each canvas variant. The static initializer
 * loops over CanvasVariants.ALL and fills two insertion-ordered maps, which the lookup and listing
 * methods read. Block suppliers run only when the register fires, which is why they can call get()
 * on holders declared earlier.
 */
package zalnovan.moresigns.common.registry;

import zalnovan.moresigns.common.block.CustomSignBlock;
import zalnovan.moresigns.common.block.CustomWallSignBlock;
import zalnovan.moresigns.common.block.SignWorkbenchBlock;
import zalnovan.moresigns.common.block.StandingCanvasSignBlock;
import zalnovan.moresigns.common.block.WallCanvasSignBlock;
import zalnovan.moresigns.common.variant.CanvasVariant;
import zalnovan.moresigns.common.variant.CanvasVariants;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("moresigns");

    public static final DeferredBlock<CustomSignBlock> CUSTOM_SIGN =
            BLOCKS.register("custom_sign", CustomSignBlock::new);
    /**
     * This supplier calls CUSTOM_SIGN.get() when it runs, so the standing block must be
     * constructed by then. That is why it is registered after CUSTOM_SIGN.
     */
    public static final DeferredBlock<CustomWallSignBlock> CUSTOM_WALL_SIGN =
            BLOCKS.register("custom_wall_sign", () -> new CustomWallSignBlock(CUSTOM_SIGN.get()));
    public static final DeferredBlock<SignWorkbenchBlock> SIGN_WORKBENCH = BLOCKS.register(
            "sign_workbench",
            () -> new SignWorkbenchBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRAFTING_TABLE)
                    .sound(SoundType.WOOD).noOcclusion()));

    /**
     * LinkedHashMap keeps the order of CanvasVariants.ALL, so standingSigns(), wallSigns() and
     * allSigns() list variants in that order.
     */
    private static final Map<CanvasVariant, DeferredBlock<StandingCanvasSignBlock>> STANDING_SIGNS =
            new LinkedHashMap<>();
    private static final Map<CanvasVariant, DeferredBlock<WallCanvasSignBlock>> WALL_SIGNS =
            new LinkedHashMap<>();

    static {
        for (CanvasVariant variant : CanvasVariants.ALL) {
            // standingName() and wallName() must differ across all variants, since each becomes a
            // registry name in the same register.
            DeferredBlock<StandingCanvasSignBlock> standing = BLOCKS.register(
                    variant.standingName(),
                    () -> new StandingCanvasSignBlock(variant, ModWoodTypes.get(variant)));
            DeferredBlock<WallCanvasSignBlock> wall = BLOCKS.register(
                    variant.wallName(),
                    () -> new WallCanvasSignBlock(variant, ModWoodTypes.get(variant), standing.get()));
            STANDING_SIGNS.put(variant, standing);
            WALL_SIGNS.put(variant, wall);
        }
    }

    public static DeferredBlock<StandingCanvasSignBlock> standingSign(CanvasVariant variant) {
        // Returns null for a variant that was not in CanvasVariants.ALL when the class loaded.
        return STANDING_SIGNS.get(variant);
    }

    public static DeferredBlock<WallCanvasSignBlock> wallSign(CanvasVariant variant) {
        return WALL_SIGNS.get(variant);
    }

    public static Collection<DeferredBlock<StandingCanvasSignBlock>> standingSigns() {
        return STANDING_SIGNS.values();
    }

    public static Collection<DeferredBlock<WallCanvasSignBlock>> wallSigns() {
        return WALL_SIGNS.values();
    }

    /**
     * Calls get() on every holder, so it only works after block registration. All standing signs
     * come first, then all wall signs: with variants A and B the list is standing A, standing B,
     * wall A, wall B.
     */
    public static List<Block> allSigns() {
        return Stream.concat(STANDING_SIGNS.values().stream(), WALL_SIGNS.values().stream())
                .<Block>map(DeferredHolder::get)
                .toList();
    }

    private ModBlocks() {}
}
