// Stand-in for Minecraft 1.19.4's HungerManager: the food level and saturation that eating raises.
package net.minecraft;

public class class_1702 {
    /** foodLevel, saturationLevel */
    private int field_7756 = 20;
    private float field_7753 = 5.0F;

    /** eat: a food item adds its hunger, up to 20, and hunger * modifier * 2 saturation, up to the food level */
    public void method_7579(class_1792 item, class_1799 stack) {
        if (!item.method_19263()) return;
        class_4174 food = item.method_19264();
        field_7756 = Math.min(food.method_19230() + field_7756, 20);
        field_7753 = Math.min(field_7753 + food.method_19230() * food.method_19231() * 2.0F, field_7756);
    }

    /** getFoodLevel, getSaturationLevel, setFoodLevel */
    public int method_7586() {
        return field_7756;
    }

    public float method_7589() {
        return field_7753;
    }

    public void method_7580(int foodLevel) {
        field_7756 = foodLevel;
    }
}
