// Stand-in for Minecraft 1.19.4's HandledScreen: a screen for a handler, with its background size and title positions.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25267;
    protected int field_25268;
    protected int field_25269;
    protected int field_25270;
    protected final T field_2797;
    protected final class_2561 field_29347;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.field_29347 = class_2561.method_43471("container.inventory");
        this.field_25267 = 8;
        this.field_25268 = 6;
        this.field_25269 = 8;
        this.field_25270 = this.field_2779 - 94;
    }

    /** render: background, then foreground. */
    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Draws only background and foreground, unlike Minecraft's HandledScreen, which also draws
        // slots, items and widgets and moves the foreground to the background's corner.
        method_2389(matrices, delta, mouseX, mouseY);
        method_2388(matrices, mouseX, mouseY);
    }

    /** drawBackground */
    protected abstract void method_2389(class_4587 matrices, float delta, int mouseX, int mouseY);

    /** drawForeground: the title and the inventory title. */
    protected void method_2388(class_4587 matrices, int mouseX, int mouseY) {
        field_22793.method_30883(matrices, field_22785, field_25267, field_25268, 4210752);
        field_22793.method_30883(matrices, field_29347, field_25269, field_25270, 4210752);
    }

    /** drawMouseoverTooltip */
    protected void method_2380(class_4587 matrices, int x, int y) {
    }
}
