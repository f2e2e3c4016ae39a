package zalnovan.moresigns;

import zalnovan.moresigns.common.registry.ModDataComponents;
import zalnovan.moresigns.common.registry.ModItems;
import zalnovan.moresigns.common.sign.SignParts;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.loading.StandInLauncher;

/** Test helper: the mod loaded once by the launcher, and a player placing things at POS. */
public final class Game {
    public static final BlockPos POS = new BlockPos(0, 1, 0);

    private Game() {}

    public static void load() {
        try {
            StandInLauncher.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A loaded mod, a new server level and a player standing at POS, looking south. */
    public static Player player() {
        load();
        Player player = new Player(new Level(false));
        player.setPos(0.5, 1, 0.5);
        return player;
    }

    /** The player uses the stack on the block face that puts it at POS: UP on top, a side against a wall. */
    public static BlockEntity place(Player player, ItemStack stack, Direction face) {
        stack.getItem().useOn(new UseOnContext(player.level(), player, stack, new BlockHitResult(POS.relative(face.getOpposite()), face)));
        return player.level().getBlockEntity(POS);
    }

    /** The player places the Sign Workbench at POS and uses it; returns the menu it opened. */
    public static AbstractContainerMenu openWorkbench(Player player) {
        place(player, new ItemStack(ModItems.SIGN_WORKBENCH.get()), Direction.UP);
        player.level().getBlockState(POS).useWithoutItem(player.level(), player, new BlockHitResult(POS, Direction.NORTH));
        return player.containerMenu;
    }

    /** A Custom Sign item with these parts, or with the component removed for null. */
    public static ItemStack customSign(SignParts parts) {
        ItemStack stack = new ItemStack(ModItems.CUSTOM_SIGN.get());
        if (parts == null) {
            stack.remove(ModDataComponents.SIGN_PARTS.get());
        } else {
            stack.set(ModDataComponents.SIGN_PARTS.get(), parts);
        }
        return stack;
    }
}
