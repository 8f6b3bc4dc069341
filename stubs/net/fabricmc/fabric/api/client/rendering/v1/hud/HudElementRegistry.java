// Stand-in for Fabric API's HUD registry; holds the one element.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    public static BiConsumer<Minecraft.Screen, Float> element;

    public static void addLast(Identifier id, BiConsumer<Minecraft.Screen, Float> element) {
        HudElementRegistry.element = element;
    }
}
