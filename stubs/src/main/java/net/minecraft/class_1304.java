// Stand-in for Minecraft 1.19.4's EquipmentSlot: hands and armour slots with their names.
package net.minecraft;

public enum class_1304 {
    /** MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD */
    field_6173(0, "mainhand"), field_6171(1, "offhand"), field_6166(0, "feet"), field_6172(1, "legs"), field_6174(2, "chest"), field_6169(3, "head");

    private final int entityId;
    private final String name;

    class_1304(int entityId, String name) {
        this.entityId = entityId;
        this.name = name;
    }

    /** getEntitySlotId: index among the hands or among the armour */
    public int method_5927() {
        return entityId;
    }

    /** getName */
    public String method_5923() {
        return name;
    }

    /** isArmorSlot */
    public boolean method_46643() {
        return ordinal() >= 2;
    }

}
