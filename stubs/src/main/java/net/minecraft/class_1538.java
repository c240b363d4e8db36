// Stand-in for Minecraft 1.19.4's LightningEntity: on its first tick it strikes entities nearby once (5 damage, 8 seconds of fire), then fades.
package net.minecraft;

public class class_1538 extends class_1297 {
    private boolean struck;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!struck && !field_6002.field_9236) {
            struck = true;
            class_238 box = new class_238(method_23317() - 3.0, method_23318() - 3.0, method_23321() - 3.0, method_23317() + 3.0, method_23318() + 9.0, method_23321() + 3.0);
            for (class_1297 entity : field_6002.method_8333(this, box, class_1297::method_5805)) {
                entity.method_20803(entity.method_20802() + 1);
                if (entity.method_20802() == 0) entity.method_5639(8);
                entity.method_5643(method_48923().method_48809(), 5.0F);
            }
        }
        if (field_6012 >= 3) method_31472();
    }
}
