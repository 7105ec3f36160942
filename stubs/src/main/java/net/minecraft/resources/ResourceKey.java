// Stand-in for Minecraft's registry key: a namespaced name such as "buildtape:tape_measure".
package net.minecraft.resources;

public record ResourceKey<T>(String location) {
}
