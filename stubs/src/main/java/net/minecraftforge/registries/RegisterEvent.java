// Stand-in for Forge's event that fills the registries.
package net.minecraftforge.registries;

public class RegisterEvent {
}
