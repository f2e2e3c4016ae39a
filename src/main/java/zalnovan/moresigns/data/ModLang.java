/*
 * Generates one language file per instance: the shared fixed strings first, then a block name for
 * each canvas variant's standing sign.
 */
package zalnovan.moresigns.data;

import zalnovan.moresigns.common.registry.ModBlocks;
import zalnovan.moresigns.common.variant.CanvasVariants;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class ModLang extends LanguageProvider {
    /**
     * Its ordinal indexes the per-variant name arrays, so the enum's order must match the order of
     * those arrays.
     */
    private final Translations.Language language;

    public ModLang(PackOutput output, String locale, Translations.Language language) {
        super(output, "moresigns", locale);
        this.language = language;
    }

    @Override
    protected void addTranslations() {
        // The fixed strings of the language.
        Translations.fixed().forEach(entry -> add(entry.key(), entry.in(language)));
        // Every variant's block/item name in this language.
        CanvasVariants.ALL.forEach(v -> add(ModBlocks.standingSign(v).get(),
                Translations.signName(v)[language.ordinal()]));
    }
}
