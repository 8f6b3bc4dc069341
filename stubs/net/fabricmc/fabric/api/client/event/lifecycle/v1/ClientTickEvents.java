// Stand-in for Fabric API's client tick events; holds the one listener.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();
    public Consumer<Minecraft> listener;

    public void register(Consumer<Minecraft> listener) { this.listener = listener; }
}
