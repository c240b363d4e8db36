package com.example.main.Entity.custom;

import com.example.main.Item.ModItems;
import com.example.main.SpellUtil.GenericSpellAbilities;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3857;
import net.minecraft.class_3965;

/**
 * The thrown orb of Chromatic Orb. Each orb action subclasses it with its own hit handling.
 */
public class ChromaticOrbEntity extends class_3857 {
    public ChromaticOrbEntity(class_1299<? extends ChromaticOrbEntity> type, class_1309 owner, class_1937 world, class_1799 stack) {
        super(type, owner, world);
    }

    public ChromaticOrbEntity(class_1299<? extends ChromaticOrbEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Ends the orb after its hit.
     */
    public void HasHit() {
        if (!this.field_6002.field_9236) {
            this.method_5768();
        }
    }

    /**
     * An orb whose action leaves block hits alone ends on the block.
     */
    @Override
    protected void method_24920(class_3965 blockHitResult) {
        this.HasHit();
    }

    /**
     * The living entities within the radius of the orb, the owner left out.
     */
    public List<class_1309> GetNearbyEntities(float radius, class_1937 world, class_1309 owner) {
        List<class_1309> entities = GenericSpellAbilities.GetNearbyEntities(radius, world, this, false, true, class_1309.class);
        entities.remove(owner);
        return entities;
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.CHROMATIC_ORB_ACID;
    }
}
