package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Stand-in for Fabric Loader on the client: boots the real Mixin library, adds the mod's client
 * mixin configs, runs its entrypoints and then the game stand-in. Game and mod are loaded child
 * first through this class loader, which passes every class it defines through Mixin.
 */
public class Main extends ClassLoader {
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "org.spongepowered.",
            "org.objectweb.", "com.google.", "org.slf4j.", "net.fabricmc.api.", "net.fabricmc.loader."};
    private final IMixinTransformer transformer = MixinService.factory.createTransformer();

    private Main() {
        super(Main.class.getClassLoader());
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            byte[] bytes;
            try {
                bytes = Arrays.stream(PARENT_FIRST).anyMatch(name::startsWith) ? null : MixinService.bytes(name);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
            if (bytes == null) {
                return super.loadClass(name, resolve);
            }
            bytes = transformer.transformClassBytes(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    private Object create(JsonElement className) throws ReflectiveOperationException {
        return loadClass(className.getAsString()).getConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("mixin.service", MixinService.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        JsonObject mod = new JsonParser().parse(new InputStreamReader(
                ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement element : mod.getAsJsonArray("mixins")) {
            // Each entry here must be an object with a config field, while Fabric Loader also
            // accepts a plain string that names the config.
            JsonObject mixin = element.getAsJsonObject();
            if (!mixin.has("environment") || !mixin.get("environment").getAsString().equals("server")) {
                Mixins.addConfiguration(mixin.get("config").getAsString());
            }
        }
        // No mixin applies before the environment reaches DEFAULT, and the method that moves it is
        // not public.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        Main loader = new Main();
        MixinService.loader = loader;
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Entries here must be class-name strings, built through a public no-argument constructor;
        // Fabric Loader also accepts objects with an adapter and value, and Class::member
        // references.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) loader.create(main)).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) loader.create(client)).onInitializeClient();
        }
        loader.loadClass("net.minecraft.class_310").getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
