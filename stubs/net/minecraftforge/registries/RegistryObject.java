// Stand-in for Forge's RegistryObject: the mod keeps it but never reads it.
package net.minecraftforge.registries;

public class RegistryObject<T> {
}
