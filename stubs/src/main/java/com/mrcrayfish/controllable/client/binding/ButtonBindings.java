// Stand-in.
package com.mrcrayfish.controllable.client.binding;
public class ButtonBindings {
    public static final ButtonBinding JUMP = new ButtonBinding();
}
