// Stand-in for Minecraft's Block: a block type, known by its name.
package net.minecraft.world.level.block;

public record Block(String name) {
}
