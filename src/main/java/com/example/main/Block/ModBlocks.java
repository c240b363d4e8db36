package com.example.main.Block;

import com.example.main.Block.custom.MagicTableBlock;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * The mod's blocks; loading this class registers them.
 */
public class ModBlocks {
    public static final class_2248 MAGIC_TABLE = class_2378.method_10230(class_7923.field_41175,
            new class_2960("magic_mayhem_spell", "magic_table"), new MagicTableBlock(class_4970.class_2251.method_9637(class_3614.field_15914)));

    public static void register() {
        // the fields above register on class load
    }
}
