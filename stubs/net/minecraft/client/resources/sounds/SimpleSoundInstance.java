// Stand-in for Minecraft's sound instance.
package net.minecraft.client.resources.sounds;

public record SimpleSoundInstance(String sound, float pitch) {
    public static SimpleSoundInstance forUI(String sound, float pitch) {
        return new SimpleSoundInstance(sound, pitch);
    }
}
