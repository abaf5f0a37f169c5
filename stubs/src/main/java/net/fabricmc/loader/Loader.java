// Stand-in for Fabric Loader: a Java agent applying the mods' mixins, then calling their initializers.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Loader extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
    record Key(String name) implements IPropertyKey {}

    static Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        PrintStream err = System.err;
        MixinBootstrap.init();
        var entrypoints = new ArrayList<String>();
        for (var url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            var mod = new JsonParser().parse(new InputStreamReader(url.openStream())).getAsJsonObject();
            // Each mod descriptor here must have a mixins array and main entrypoints given as
            // plain strings, while Fabric Loader treats both as optional and also accepts object
            // entries.
            for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) entrypoints.add(main.getAsString());
        }
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        var transformer = ((Loader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null) return null;
                try {
                    String className = name.replace('/', '.');
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    t.printStackTrace(err);
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
        // Only main entrypoints run, whereas Fabric Loader also runs client or server entrypoints
        // for the side it starts.
        for (String main : entrypoints) ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
    }

    public String getName() { return "Loader"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T absent) { return (T) properties.getOrDefault(key, absent); }
    public String getPropertyString(IPropertyKey key, String absent) { return getProperty(key, absent); }

    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }
}
