/*
 * Registers every spell entity type under the mod's namespace as static fields, built in
 * declaration order when the class first loads. Each type pairs a factory taking the type and
 * world with a hitbox width and height in blocks. The client entrypoint uses the same fields to
 * attach renderers, and the entity constructors pass them to their superclass.
 */
package com.example.main.Entity;

import com.example.main.Entity.custom.ChromaticOrbEntity;
import com.example.main.Entity.custom.FireBallSpellEntity;
import com.example.main.Entity.custom.GravityHelperEntity;
import com.example.main.Entity.custom.HeavenlySmiteEntity;
import com.example.main.Entity.custom.IcycleEntity;
import com.example.main.Entity.custom.MagicMissileEntity;
import com.example.main.Entity.custom.MeteorEntity;
import com.example.main.Entity.sigils.CurseSigil;
import com.example.main.Entity.sigils.ExplosionSigil;
import com.example.main.Entity.sigils.FireSigil;
import com.example.main.Entity.sigils.IceSigil;
import com.example.main.Entity.sigils.ImplosionSigil;
import com.example.main.Entity.sigils.KnockbackSigil;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

/**
 * The mod's entity types; loading this class registers them.
 */
public class ModEntities {
    /**
     * Small projectiles use a 0.25 by 0.25 box; the smite uses 0.5, and the meteor a full block.
     */
    public static final class_1299<FireBallSpellEntity> FIREBALL = register("fireball", FireBallSpellEntity::new, 0.25f, 0.25f);
    public static final class_1299<GravityHelperEntity> GRAVITY = register("gravity", GravityHelperEntity::new, 0.25f, 0.25f);
    public static final class_1299<HeavenlySmiteEntity> HEAVENLY_SMITE = register("heavenly_smite", HeavenlySmiteEntity::new, 0.5f, 0.5f);
    public static final class_1299<MagicMissileEntity> MAGIC_MISSILE = register("magic_missile", MagicMissileEntity::new, 0.25f, 0.25f);
    public static final class_1299<ChromaticOrbEntity> CHROMATIC_ORB = register("chromatic_orb", ChromaticOrbEntity::new, 0.25f, 0.25f);
    public static final class_1299<MeteorEntity> METEOR = register("meteor", MeteorEntity::new, 1f, 1f);
    public static final class_1299<IcycleEntity> ICYCLE = register("icycle", IcycleEntity::new, 0.25f, 0.25f);
    /**
     * Sigils are 1 wide but only 0.1 tall, a flat pad on the ground.
     */
    public static final class_1299<CurseSigil> CURSE_SIGIL = register("curse_sigil", CurseSigil::new, 1f, 0.1f);
    public static final class_1299<ExplosionSigil> EXPLOSION_SIGIL = register("explosion_sigil", ExplosionSigil::new, 1f, 0.1f);
    public static final class_1299<FireSigil> FIRE_SIGIL = register("fire_sigil", FireSigil::new, 1f, 0.1f);
    public static final class_1299<IceSigil> ICE_SIGIL = register("ice_sigil", IceSigil::new, 1f, 0.1f);
    public static final class_1299<ImplosionSigil> IMPLOSION_SIGIL = register("implosion_sigil", ImplosionSigil::new, 1f, 0.1f);
    public static final class_1299<KnockbackSigil> KNOCKBACK_SIGIL = register("knockback_sigil", KnockbackSigil::new, 1f, 0.1f);

    /**
     * Builds the type with Fabric's builder, giving it the factory the game calls to create the
     * entity when it spawns on the client or loads from save. It registers the type under
     * magic_mayhem_spell:name and returns it, so each field holds the same instance the registry
     * does.
     */
    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_4049<T> factory, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960("magic_mayhem_spell", name),
                FabricEntityTypeBuilder.create().entityFactory(factory).dimensions(class_4048.method_18385(width, height)).build());
    }

    /**
     * Calling it is what makes the class load, at the point in MagicMayhemSpell's order where it
     * is called.
     */
    public static void register() {
        // the fields above register on class load
    }
}
