// Stand-in
package com.mojang.brigadier.builder;
import com.mojang.brigadier.Command;
public class LiteralArgumentBuilder<S> {
    public final String literal;
    public final java.util.Map<String, LiteralArgumentBuilder<S>> arguments = new java.util.HashMap<>();
    public Command<S> command;
    private LiteralArgumentBuilder(String literal) { this.literal = literal; }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
    /**
     * A repeated literal replaces the earlier node here; Brigadier merges the two.
     */
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> argument) { arguments.put(argument.literal, argument); return this; }
    public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
}
