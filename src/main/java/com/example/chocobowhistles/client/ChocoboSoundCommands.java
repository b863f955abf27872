/*
 * Adds a client-side chocobosound command whose kweh and music branches each take on or off.
 * toggle builds both branches: each word calls the matching ChocoboSoundSettings setter with true
 * or false, which also saves it, and echoes the new state to the player. Any other word has no
 * node, so the dispatcher rejects the command.
 */
package com.example.chocobowhistles.client;

import com.example.chocobowhistles.ChocoboSoundSettings;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.function.Consumer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;

public final class ChocoboSoundCommands {
    private ChocoboSoundCommands() {
    }

    public static void register(RegisterClientCommandsEvent event) {
        event.getDispatcher().register(LiteralArgumentBuilder.<CommandSourceStack>literal("chocobosound")
                .then(toggle("kweh", ChocoboSoundSettings::setKwehEnabled))
                .then(toggle("music", ChocoboSoundSettings::setMusicEnabled)));
    }

    private static LiteralArgumentBuilder<CommandSourceStack> toggle(String sound, Consumer<Boolean> setter) {
        LiteralArgumentBuilder<CommandSourceStack> node = LiteralArgumentBuilder.literal(sound);
        // Each pass declares its own enabled and state, so each lambda captures the value of its
        // own word.
        for (boolean enabled : new boolean[] {true, false}) {
            String state = enabled ? "on" : "off";
            node.then(LiteralArgumentBuilder.<CommandSourceStack>literal(state).executes(context -> {
                setter.accept(enabled);
                context.getSource().sendSuccess(() -> Component.literal("Chocobo " + sound + " is " + state), false);
                return Command.SINGLE_SUCCESS;
            }));
        }
        return node;
    }
}
