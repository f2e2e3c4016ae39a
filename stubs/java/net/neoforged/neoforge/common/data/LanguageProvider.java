// Plain stand-in for NeoForge: writes one language file of a mod.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider extends DataProvider {
    private final ResourceLocation file;
    private JsonObject data;

    protected LanguageProvider(PackOutput output, String modid, String locale) {
        super(output, PackOutput.Target.RESOURCE_PACK, "lang");
        this.file = ResourceLocation.fromNamespaceAndPath(modid, locale);
    }

    protected abstract void addTranslations();

    @Override
    protected void gather() {
        // Keys keep their insertion order here, whereas NeoForge sorts them by key when it writes
        // the file.
        data = new JsonObject();
        files.put(file, data);
        addTranslations();
    }

    public void add(Block block, String name) {
        add(block.getDescriptionId(), name);
    }

    public void add(String key, String value) {
        if (data.has(key)) {
            throw new IllegalStateException("Duplicate translation key " + key);
        }
        data.addProperty(key, value);
    }
}
