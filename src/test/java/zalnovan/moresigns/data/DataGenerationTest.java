/*
 * Runs data generation once into a temporary directory, then reads the written JSON to check
 * language files, recipes, loot tables, tags, blockstates and models. Signs' display names and the
 * painted-name format are also checked directly against the Translations tables. The fixed counts
 * of generated files and entries pin how much each generator writes, so adding a variant or recipe
 * changes them.
 */
package zalnovan.moresigns.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import zalnovan.moresigns.common.variant.CanvasVariant;
import zalnovan.moresigns.common.variant.CanvasVariants;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.neoforged.fml.loading.StandInLauncher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void generate() throws Exception {
        StandInLauncher.generateData(out);
    }

    /**
     * Parses one generated file, given relative to out, as a JSON object.
     */
    private static JsonObject json(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    /**
     * Counts the direct entries of a generated directory; the stream is closed because Files.list
     * keeps the directory open.
     */
    private static long files(String dir) throws IOException {
        try (Stream<Path> paths = Files.list(out.resolve(dir))) {
            return paths.count();
        }
    }

    /**
     * Turns a JSON array into strings, taking the first value of any object element, so an element
     * like {"item": "x"} yields x.
     */
    private static List<String> strings(JsonArray array) {
        List<String> values = new ArrayList<>();
        array.forEach(e -> values.add(e.isJsonObject() ? e.getAsJsonObject().entrySet().iterator().next().getValue().getAsString() : e.getAsString()));
        return values;
    }

    @Test
    void langHoldsEveryStringInEachLanguage() throws IOException {
        // Each language's file is picked by its ordinal, so this array must follow the Language
        // enum order.
        String[] locales = {"en_us", "pt_br", "es_es"};
        for (Translations.Language language : Translations.Language.values()) {
            JsonObject lang = json("assets/moresigns/lang/" + locales[language.ordinal()] + ".json");
            Translations.fixed().forEach(entry -> assertEquals(entry.in(language), lang.get(entry.key()).getAsString()));
            // Each file holds every fixed entry plus 19 generated keys, such as the canvas sign
            // name checked below.
            assertEquals(Translations.fixed().size() + 19, lang.size());
        }
        assertEquals("Light Blue Canvas Sign", json("assets/moresigns/lang/en_us.json").get("block.moresigns.light_blue_canvas_sign").getAsString());
        assertEquals("Placa de Tela Azul-clara", json("assets/moresigns/lang/pt_br.json").get("block.moresigns.light_blue_canvas_sign").getAsString());
    }

    @Test
    void recipesCoverWorkbenchCanvasSignsAndCanvasUses() throws IOException {
        // There are 22 generated recipes in total.
        assertEquals(22, files("data/moresigns/recipe"));
        JsonObject bench = json("data/moresigns/recipe/sign_workbench.json");
        assertEquals("minecraft:crafting_shapeless", bench.get("type").getAsString());
        assertEquals(List.of("minecraft:crafting_table", "minecraft:signs"), strings(bench.getAsJsonArray("ingredients")));
        // One canvas recipe yields 3 canvas.
        assertEquals(3, json("data/moresigns/recipe/canvas.json").getAsJsonObject("result").get("count").getAsInt());
        JsonObject red = json("data/moresigns/recipe/red_canvas_sign.json");
        // Dyeing combines any canvas sign with a dye, both matched by tag.
        assertEquals(List.of("moresigns:canvas_signs", "c:dyes/red"), strings(red.getAsJsonArray("ingredients")));
        assertEquals("canvas_sign", red.get("group").getAsString());
        assertEquals(6, json("data/moresigns/recipe/scaffolding_from_canvas.json").getAsJsonObject("result").get("count").getAsInt());
        assertTrue(Files.exists(out.resolve("data/moresigns/recipe/book_from_canvas.json")));
        // The painted orange-purple sign gets no dye recipe.
        assertFalse(Files.exists(out.resolve("data/moresigns/recipe/orange_purple_canvas_sign.json")));
    }

    @Test
    void lootDropsSelvesAndCopiesTheSignParts() throws IOException {
        // There are 21 block loot tables, and the custom wall sign has none of its own because it
        // shares the standing sign's table.
        assertEquals(21, files("data/moresigns/loot_table/blocks"));
        assertFalse(Files.exists(out.resolve("data/moresigns/loot_table/blocks/custom_wall_sign.json")));
        JsonObject pool = json("data/moresigns/loot_table/blocks/custom_sign.json").getAsJsonArray("pools").get(0).getAsJsonObject();
        // A drop happens only if the block survives the explosion, and its first function copies
        // sign_parts from the block entity.
        assertEquals("minecraft:survives_explosion", pool.getAsJsonArray("conditions").get(0).getAsJsonObject().get("condition").getAsString());
        JsonObject entry = pool.getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals("moresigns:custom_sign", entry.get("name").getAsString());
        JsonObject copy = entry.getAsJsonArray("functions").get(0).getAsJsonObject();
        assertEquals("block_entity", copy.get("source").getAsString());
        assertEquals(List.of("moresigns:sign_parts"), strings(copy.getAsJsonArray("include")));
    }

    @Test
    void blockTagsListSignsAxeBlocksAndMaterials() throws IOException {
        assertEquals(20, json("data/minecraft/tags/block/standing_signs.json").getAsJsonArray("values").size());
        assertTrue(strings(json("data/minecraft/tags/block/wall_signs.json").getAsJsonArray("values")).contains("moresigns:custom_wall_sign"));
        assertEquals(41, json("data/minecraft/tags/block/mineable/axe.json").getAsJsonArray("values").size());
        List<String> materials = strings(json("data/moresigns/tags/block/sign_materials.json").getAsJsonArray("values"));
        // Tags come first and single blocks after, in this exact order.
        assertEquals(List.of("#minecraft:planks", "#minecraft:wool", "#minecraft:terracotta", "#minecraft:stone_bricks",
                "#c:storage_blocks", "#c:glass_blocks", "#c:concretes", "#c:stones", "#c:cobblestones", "#c:obsidians",
                "minecraft:bricks", "minecraft:nether_bricks", "minecraft:quartz_block", "minecraft:smooth_stone",
                "minecraft:bone_block", "minecraft:prismarine", "minecraft:cut_copper"), materials);
    }

    @Test
    void blockstatesAndItemModelsPointAtTheModels() throws IOException {
        assertEquals(41, files("assets/moresigns/blockstates"));
        // Wall canvas signs use the shared canvas_sign model, under the empty variant key.
        assertEquals("moresigns:block/canvas_sign", json("assets/moresigns/blockstates/red_canvas_wall_sign.json")
                .getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
        JsonObject bench = json("assets/moresigns/blockstates/sign_workbench.json").getAsJsonObject("variants");
        // Facing east rotates the workbench model by 90 degrees around y.
        assertEquals(90, bench.getAsJsonObject("facing=east").get("y").getAsInt());
        assertEquals(20, files("assets/moresigns/models/item"));
        assertEquals("moresigns:item/black_canvas_sign", json("assets/moresigns/models/item/black_canvas_sign.json")
                .getAsJsonObject("textures").get("layer0").getAsString());
    }

    @Test
    void signNamesFollowTheVariant() {
        // signName returns one name per language, in Language order.
        assertArrayEquals(new String[] {"Canvas Sign", "Placa de Tela", "Cartel de lienzo"}, Translations.signName(CanvasVariants.PLAIN));
        assertArrayEquals(new String[] {"Light Gray Canvas Sign", "Placa de Tela Cinza-clara", "Cartel de lienzo gris claro"},
                Translations.signName(CanvasVariant.dyed("light_gray", false)));
        assertArrayEquals(new String[] {"Purple-Orange Canvas Sign", "Placa de Tela Roxa e Laranja", "Cartel de lienzo morado y naranja"},
                Translations.signName(CanvasVariants.ORANGE_PURPLE));
        // A dye outside the table and an unknown painted variant keep their display name.
        assertArrayEquals(new String[] {"Teal Canvas Sign", "Teal Canvas Sign", "Teal Canvas Sign"},
                Translations.signName(CanvasVariant.dyed("teal", true)));
        // A painted variant built by hand keeps its display name even in Portuguese, where the
        // registered ORANGE_PURPLE is translated.
        CanvasVariant copy = CanvasVariant.painted("orange_purple", "Purple-Orange Canvas Sign", false);
        assertEquals("Purple-Orange Canvas Sign", Translations.signName(copy)[1]);
    }

    @Test
    void paintedNamePutsColourAndMaterialInEachLanguagesOrder() {
        Translations.Entry painted = Translations.fixed().stream().filter(e -> e.key().equals("moresigns.part.painted")).findFirst().orElseThrow();
        // The painted format takes the colour first and the material second; English puts the
        // colour in front, while Portuguese and Spanish put it after in parentheses.
        String[] expected = {"Red Oak Planks", "Oak Planks (Red)", "Oak Planks (Red)"};
        for (Translations.Language language : Translations.Language.values()) {
            assertEquals(expected[language.ordinal()], String.format(painted.in(language), "Red", "Oak Planks"));
        }
        // No two fixed entries may share a key.
        assertEquals(Translations.fixed().size(), Translations.fixed().stream().map(Translations.Entry::key).distinct().count());
    }
}
