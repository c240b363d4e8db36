/*
 * Spell projectile that explodes once, on its first entity or block hit, and then waits a short
 * countdown before removal. Both hit callbacks pass the hit position to explode. explode plays a
 * sound, calls explodeFlatAoe when the owner is a class_1657, spawns particles and moves hittime
 * from -1 to 0. method_5773 then advances hittime on each tick and calls method_5768 once it
 * passes 9.
 */
package com.example.main.Entity.custom;

import com.example.main.Entity.ModEntities;
import com.example.main.Item.ModItems;
import com.example.main.SpellUtil.GenericSpellAbilities;
import com.example.main.Spells.ModSpells;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class FireBallSpellEntity extends class_3857 {
    // -1 until the fireball hits something, then counts ticks until removal
    private int hittime = -1;

    private class_1799 stack;

    public FireBallSpellEntity(class_1309 livingEntity, class_1937 world, class_1799 stack) {
        super(ModEntities.FIREBALL, livingEntity, world );

        this.method_7432(livingEntity);
    }

    /**
     * The entity type passed in is not used; ModEntities.FIREBALL always goes to the superclass.
     */
    public FireBallSpellEntity(class_1299<FireBallSpellEntity> fireBallSpellEntityEntityType, class_1937 world) {
        super(ModEntities.FIREBALL, world);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        this.explode(entityHitResult.method_17784());
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        this.explode(blockHitResult.method_17784());
    }

    private void explode(class_243 pos) {
        // Once hittime leaves -1, later entity or block hits do nothing.
        if(this.hittime == -1) {
            this.method_37908().method_8396(null, method_24515(),
                    class_3417.field_15152, class_3419.field_15248, 10f,1f);

            this.method_33574(pos);

            // With a non-player owner or no owner, instanceof is false, so the sound and particles
            // still happen without the area call.
            if (this.method_24921() instanceof class_1657) {
                GenericSpellAbilities.explodeFlatAoe(25, 1.5f, 1.5f, this.method_37908(), this, (class_1657) this.method_24921(), ModSpells.FIREBALL, 1.0f, 0.5f);
            }

            // ring of particles around the impact point
            double y = this.method_23318() + 0.25;
            // A step of 0.05 below 6.283 gives about 126 particles, 7.5 out from x and z.
            for (float i = 0; i < 6.283f; i = (float) (i + 0.05)) {
                this.field_6002.method_17452(class_2398.field_11240, true, class_3532.method_15374(i) * 7.5 + this.method_23317(), y, class_3532.method_15362(i) * 7.5 + this.method_23321(), 0, 0.05, 0);
            }

            // particles bursting outward from the impact point
            for (int a = 0; a < 5; a++) {
                // There are 5 passes of about 32 steps each (0.2 below 6.3), so about 160
                // particles start at the entity's position.
                for (float i = 0; i < 6.3f; i = (float) (i + 0.2)) {
                    this.field_6002.method_17452(class_2398.field_11240, true,
                            this.method_23317(), y, this.method_23321(),
                            class_3532.method_15374(i) / 2, this.field_5974.method_43057() / 3, class_3532.method_15362(i) / 2 * this.field_5974.method_43057());
                }
            }

            this.field_6002.method_17452(class_2398.field_11236, true, this.method_23317(), this.method_23318(), this.method_23321(), 0, 0, 0);
            this.hittime++;
        }
    }

    @Override
    public void method_5773() {
        // Removal is requested on the tick that finds hittime at 10, ten ticks after the first
        // tick that sees 0.
        if (hittime > -1) {
            if (hittime > 9) {
                this.method_5768();
            }
            this.hittime++;
        }
        // trail particles drifting opposite to the flight direction
        class_243 particlevec = this.method_18798().method_1021(-1);
        // Five particles are spawned every tick, before and after a hit, each with random jitter
        // on position and velocity.
        for (int i = 0; i < 5; i++) {
            this.field_6002.method_17452(class_2398.field_11240, true,
                    this.method_23317() + (this.field_5974.method_43057() - 0.5f),
                    this.method_23318() +(this.field_5974.method_43057() - 0.5f),
                    this.method_23321() +(this.field_5974.method_43057() - 0.5f),
                    particlevec.field_1352 + ((this.field_5974.method_43057() - 0.5f) / 4),
                    particlevec.field_1351 + ((this.field_5974.method_43057() - 0.5f) / 4),
                    particlevec.field_1350 + ((this.field_5974.method_43057() - 0.5f) / 4));
        }
        // The superclass tick runs last, even on the removal tick.
        super.method_5773();

    }

    protected class_1792 method_16942() {
        return ModItems.FIREBALL;
    }

    protected float method_7490() {
        return 0.01f;
    }
}
