// Plain stand-in for Minecraft Forge 1.20.1's ResourceLocation, not the real thing.
package net.minecraft.resources;

/** An id "namespace:path"; equal by both parts. */
public record ResourceLocation(String namespace, String path) {
    /** tryParse: "ns:path", or "path" in namespace minecraft; null where the text is no valid id. */
    public static ResourceLocation m_135820_(String text) {
        int colon = text.indexOf(':');
        String namespace = colon < 1 ? "minecraft" : text.substring(0, colon);
        String path = text.substring(colon + 1);
        return namespace.matches("[a-z0-9_.-]*") && path.matches("[a-z0-9_./-]*") ? new ResourceLocation(namespace, path) : null;
    }

    /** getNamespace */
    public String m_135827_() {
        return namespace;
    }

    /** getPath */
    public String m_135815_() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
