// Stand-in
package net.minecraft.network.syncher;
public interface EntityDataSerializers {
    Object INT = "int", BOOLEAN = "boolean";
}
