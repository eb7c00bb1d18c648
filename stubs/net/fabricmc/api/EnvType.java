// Stand-in for Fabric Loader's EnvType (stubs/ is not the real loader).
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
