// Stand-in for a player's session: loads the mod, puts Fireball into a spell book at the magic table and casts it at a zombie.
package standin;

import com.example.main.Block.ModBlocks;
import com.example.main.Item.ModItems;
import com.example.main.SpellUtil.ManaContainer;
import com.example.main.Spells.ModSpells;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3614;
import net.minecraft.class_3965;
import net.minecraft.class_4048;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class Example {
    private Example() {
    }

    public static void main(String[] args) {
        Game game = Game.start();
        class_3218 world = game.world;
        class_3222 player = game.player;

        // A stone floor under the player and the mob, and the magic table beside the player.
        class_2680 stone = new class_2248(class_4970.class_2251.method_9637(class_3614.field_15914)).method_9564();
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 8; z++) {
                world.method_8501(new class_2338(x, 63, z), stone);
            }
        }
        class_2338 tablePos = new class_2338(2, 64, 0);
        world.method_8501(tablePos, ModBlocks.MAGIC_TABLE.method_9564());

        // A zombie five blocks ahead (the player looks along +z).
        class_1299.class_4049<class_1642> zombieFactory = class_1642::new;
        class_1299<class_1642> zombieType = FabricEntityTypeBuilder.create()
                .entityFactory(zombieFactory).dimensions(class_4048.method_18384(0.6f, 1.95f)).build();
        class_1642 zombie = zombieType.method_5883(world);
        zombie.method_5814(0, 64, 5);
        world.method_8649(zombie);
        player.method_36456(0);
        player.method_36457(0);

        // Hotbar: a spell book, a Fireball scroll and a lapis; one tick gives the book its compound.
        class_1661 inventory = player.method_31548();
        inventory.method_5447(0, new class_1799(ModItems.SPELL_BOOK));
        inventory.method_5447(1, new class_1799(class_7923.field_41178.method_10223(new class_2960("magic_mayhem_spell", "fireball_scroll"))));
        inventory.method_5447(2, new class_1799(class_1802.field_8759));
        game.tick(1);

        // At the table: shift-click the lapis, the scroll and the book in (hotbar slot k is handler slot 31 + k),
        // press craft on the client, close the table.
        world.method_8320(tablePos).method_26174(world, player, class_1268.MAIN_HAND,
                new class_3965(class_243.method_24953(tablePos), class_2350.UP, tablePos, false));
        class_1703 table = player.field_7512;
        table.method_7593(33, 0, class_1713.field_7794, player);
        table.method_7593(32, 0, class_1713.field_7794, player);
        table.method_7593(31, 0, class_1713.field_7794, player);
        game.client.field_1761.method_2900(table.field_7763, 0);
        player.method_7346();

        class_1799 book = player.method_6047();
        System.out.println("held: " + class_7923.field_41178.method_10221(book.method_7909())
                + ", selected spell id " + book.method_7969().method_10561("spellindex")[0] + " (Fireball is " + ModSpells.FIREBALL.id + ")");
        print("before", player, book, zombie);

        player.useItem(class_1268.MAIN_HAND);
        game.tick(10);
        print("after ", player, player.method_6047(), zombie);
    }

    private static void print(String when, class_3222 player, class_1799 book, class_1642 zombie) {
        System.out.println(when + ": mana " + ((ManaContainer) player).getMana().getStoredMana()
                + ", slot 0 cooldown " + book.method_7969().method_10561("cooldownindex")[0]
                + ", zombie health " + zombie.method_6032());
    }
}
