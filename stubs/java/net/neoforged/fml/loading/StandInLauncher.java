// Plain stand-in for NeoForge's loader: loads the mod named in META-INF/neoforge.mods.toml as the client, or generates its data.
package net.neoforged.fml.loading;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class StandInLauncher {
    private static String modId;
    private static IEventBus modBus;

    private StandInLauncher() {}

    /** {@code client} (the default) loads the mod; {@code data <dir>} also writes its generated data there. */
    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("data")) {
            Path output = Path.of(args.length > 1 ? args[1] : "generated");
            generateData(output);
            System.out.println("Generated the data of " + modId + " into " + output);
        } else {
            load();
            System.out.println(summary());
        }
    }

    /** Once per JVM, as the client (which holds the server): the mod, its subscribers, then the loading events. */
    public static synchronized IEventBus load() throws Exception {
        if (modBus != null) {
            return modBus;
        }
        Path toml = Path.of(StandInLauncher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI());
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([a-z0-9_]+)\"").matcher(Files.readString(toml));
        modId = id.find() ? id.group(1) : null;
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        // The classes beside the mods.toml: the mod's own and the stand-in's.
        Path root = toml.getParent().getParent();
        List<Class<?>> classes;
        try (Stream<Path> files = Files.walk(root)) {
            classes = files.map(p -> root.relativize(p).toString())
                    .filter(p -> p.endsWith(".class") && !p.contains("-"))
                    .<Class<?>>map(p -> find(p.replace('/', '.').replaceAll("\\.class$", ""))).toList();
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                subscribe(type);
            }
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
                // Only a public constructor taking just an IEventBus is found here, whereas
                // NeoForge also accepts mod constructors taking a ModContainer or Dist.
                type.getConstructor(IEventBus.class).newInstance(modBus);
            }
        }
        BuiltInRegistries.REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new RegisterClientExtensionsEvent());
        modBus.post(new RegisterMenuScreensEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        return modBus;
    }

    /** Loads the mod, then runs the providers it gathers into the folder. */
    public static void generateData(Path output) throws Exception {
        load();
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(),
                CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true, true));
        generator.run();
    }

    /** What the mod registered. */
    public static String summary() {
        return "Loaded " + modId + ": " + count(BuiltInRegistries.BLOCK) + " blocks, " + count(BuiltInRegistries.ITEM)
                + " items, " + count(BuiltInRegistries.BLOCK_ENTITY_TYPE) + " block entity types, "
                + count(BuiltInRegistries.MENU) + " menu types, " + count(BuiltInRegistries.DATA_COMPONENT_TYPE)
                + " data components, " + count(BuiltInRegistries.CREATIVE_MODE_TAB) + " creative tabs, "
                + WoodType.values().filter(type -> type.name().startsWith(modId + ":")).count() + " wood types";
    }

    private static long count(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name, false, StandInLauncher.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each static listener goes on the bus its event belongs to: the mod bus or the game bus. */
    @SuppressWarnings("unchecked")
    private static void subscribe(Class<?> type) {
        for (Method method : type.getMethods()) {
            SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
            if (annotation != null && Modifier.isStatic(method.getModifiers())) {
                Class<Event> event = (Class<Event>) method.getParameterTypes()[0];
                IEventBus bus = IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS;
                bus.addListener(annotation.priority(), annotation.receiveCanceled(), event, e -> {
                    try {
                        method.invoke(null, e);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(ex.getCause());
                    } catch (IllegalAccessException ex) {
                        throw new IllegalStateException(ex);
                    }
                });
            }
        }
    }
}
