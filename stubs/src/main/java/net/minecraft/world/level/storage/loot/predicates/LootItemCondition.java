// Stand-in
package net.minecraft.world.level.storage.loot.predicates;
public interface LootItemCondition extends java.util.function.Predicate<net.minecraft.world.level.storage.loot.LootContext> {}
