// Stand-in
package com.mrcrayfish.controllable.client.binding;
public class ButtonBinding {
    private boolean pressed;
    public boolean isButtonDown() { return pressed; }
    public void setPressed(boolean pressed) { this.pressed = pressed; }
}
