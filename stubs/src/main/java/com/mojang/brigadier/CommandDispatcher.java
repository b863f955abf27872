// Stand-in.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
    // Each word must match a literal below the last; the last must have a command.
    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> node = root;
        for (String word : input.trim().split(" +")) node = node.getArguments().stream().filter(child -> child.getLiteral().equals(word)).findFirst().orElseThrow(() -> new CommandSyntaxException("Unknown or incomplete command: " + input));
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.getCommand().run(new com.mojang.brigadier.context.CommandContext<>(source));
    }
}
