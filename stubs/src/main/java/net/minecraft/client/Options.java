// Stand-in
package net.minecraft.client;
public class Options {
    public final KeyMapping keyJump = new KeyMapping();
}
