// Stand-in for the game's start: it loads the mod for the client, opens a world and plays one action a line.
package net.minecraft.client.main;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Scanner;
import java.util.function.DoubleBinaryOperator;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {

    /**
     * Reads an action script from standard input, whereas Minecraft's own Main parses launch
     * options and starts the game window and loop.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        play(new Scanner(System.in));
    }

    public static void play(Scanner input) {
        Minecraft mc = Minecraft.getInstance();
        mc.level = new Level(true);
        mc.player = new Player(mc.level);
        Player server = new Player(new Level(false));
        // Item uses run on the client side, then on the server side, as in a single-player game.
        List<Player> sides = List.of(mc.player, server);
        ItemStack held = new ItemStack(null);
        while (input.hasNextLine()) {
            String line = input.nextLine().trim();
            String[] words = line.split(" +");
            Item item = held.getItem();
            try {
                switch (words[0]) {
                    case "hold" -> {
                        held = new ItemStack(ForgeRegistries.ITEMS.get(words[1]));
                        if (held.getItem() == null) System.out.println("Unknown item: " + words[1]);
                    }
                    case "sneak" -> mc.player.sneaking = server.sneaking = words[1].equals("on");
                    case "left" -> BusGroup.DEFAULT.post(new PlayerInteractEvent.LeftClickBlock(mc.player, InteractionHand.MAIN_HAND, pos(words), held));
                    case "right" -> {
                        BlockPos pos = pos(words);
                        BusGroup.DEFAULT.post(new PlayerInteractEvent.RightClickBlock(mc.player, InteractionHand.MAIN_HAND, pos, held));
                        if (item != null) for (Player p : sides) item.useOn(new UseOnContext(p, p.level(), pos));
                    }
                    case "use" -> {
                        if (item != null) for (Player p : sides) item.use(p.level(), p, InteractionHand.MAIN_HAND);
                    }
                    // A letter or digit key's GLFW code is its character, so "R" presses GLFW_KEY_R.
                    case "press" -> mc.press(words[1].length() == 1 ? Character.toUpperCase(words[1].charAt(0)) : -1);
                    case "tick" -> tick(mc);
                    default -> System.out.println("Unknown action: " + line);
                }
            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                System.out.println("Unknown action: " + line);
            }
        }
    }

    private static BlockPos pos(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private static void tick(Minecraft mc) {
        mc.level.particles.clear();
        BusGroup.DEFAULT.post(new TickEvent.ClientTickEvent.Pre());
        List<double[]> particles = mc.level.particles;
        System.out.println(particles.size() + " particles" + (particles.isEmpty() ? ""
                : " from " + corner(particles, Math::min) + " to " + corner(particles, Math::max)));
    }

    private static String corner(List<double[]> particles, DoubleBinaryOperator pick) {
        DecimalFormat format = new DecimalFormat("0.##");
        return IntStream.range(0, 3)
                .mapToObj(axis -> format.format(particles.stream().mapToDouble(p -> p[axis]).reduce(pick).getAsDouble()))
                .collect(Collectors.joining(","));
    }
}
