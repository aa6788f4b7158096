/*
 * Common mod entry point whose initializer only logs a greeting through the shared static logger
 * named debug-crosshair.
 */
package de.fenrevio.crosshair;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DebugCrosshair implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("debug-crosshair");

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");

    }
}
