// Stand-in
package com.mrcrayfish.controllable.client.binding;
public interface ButtonBindings {
    ButtonBinding JUMP = new ButtonBinding();
}
