/*
 * Loads the crossbow tuning values from bettercrossbows.json in the platform config folder into
 * one shared instance, which static getters expose to the crossbow items. load replaces that
 * instance with the parsed file, or with fresh defaults that it writes back when the file is
 * missing, empty or unreadable. Damage is kept as "min-max" text and is turned into two ints on
 * every getter call.
 */
package net.drameto.bettercrossbows.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import dev.architectury.platform.Platform;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.drameto.bettercrossbows.BetterCrossbows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BetterCrossbowsConfig {
    private static final Logger LOGGER = LogManager.getLogger();
    
    /**
     * Holds the field defaults until load runs, so getters called before load see those defaults.
     */
    private static BetterCrossbowsConfig INSTANCE = new BetterCrossbowsConfig();
    
    // Copper crossbow settings
    public String copperDamage = "5-10";
    public float copperSpeed = 1.2f;
    
    // Gold crossbow settings
    public String goldenDamage = "4-9";
    public float goldenSpeed = 0.6f;
    
    // Diamond crossbow settings
    public String diamondDamage = "10-15";
    public float diamondSpeed = 0.5f;
    
    // Netherite crossbow settings
    public String netheriteDamage = "12-17";
    public float netheriteSpeed = 0.4f;

    /**
     * Gson builds the object through the class's no-argument constructor, so keys missing from the
     * file keep the defaults declared above.
     */
    public static void load() {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .setPrettyPrinting()
                .create();

        Path configPath = Platform.getConfigFolder().resolve("bettercrossbows.json");
        Path tempPath = Platform.getConfigFolder().resolve("bettercrossbows.json.tmp");

        try (Reader reader = Files.newBufferedReader(configPath)) {
            BetterCrossbowsConfig config = gson.fromJson(reader, BetterCrossbowsConfig.class);
            // Gson gives null for an empty file. In that case the code falls through and rewrites
            // the defaults instead of storing a null INSTANCE.
            if(config != null){
                INSTANCE = config;
                return;
            }
            LOGGER.error("Config file is empty, it will be recreated");
        }catch(NoSuchFileException exception){
            LOGGER.warn("Config file not found, will be created");
        }
        catch(JsonParseException exception){
            BetterCrossbows.getProfiler().reportError("config", exception);
            LOGGER.error("Failed to parse config file", exception);
        }catch(Exception exception){
            BetterCrossbows.getProfiler().reportError("config", exception);
            LOGGER.error("Failed to load config file", exception);
        }

        // Reached after an empty, missing or failed read. A file that fails to parse is therefore
        // replaced on disk by the defaults.
        INSTANCE = new BetterCrossbowsConfig();
        try{
            // The JSON is written to a .tmp file first and then moved over the config with
            // ATOMIC_MOVE, so the config file is replaced whole or not at all. If the move throws,
            // the error is only reported and logged, and the defaults stay in memory.
            Files.writeString(tempPath, gson.toJson(INSTANCE, BetterCrossbowsConfig.class));
            Files.move(tempPath, configPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        }catch(Exception exception){
            BetterCrossbows.getProfiler().reportError("config", exception);
            LOGGER.error("Failed to save new config file", exception);
        }
    }
    
    // Helper method to parse min-max damage
    public static int[] parseDamageRange(String damageStr) {
        // A null string is treated as empty. Splitting on "-" turns "5-10" into ["5", "10"] and
        // then {5, 10}. Each part is trimmed, so " 5 - 10 " parses the same way.
        String[] parts = (damageStr != null ? damageStr : "").split("-");
        // Anything other than exactly two parts skips parsing and returns {6, 11}. For example,
        // "7" and "" each give one part, and "-3-5" gives three.
        if (parts.length == 2) {
            try {
                int min = Integer.parseInt(parts[0].trim());
                int max = Integer.parseInt(parts[1].trim());
                return new int[]{min, max};
            } catch (NumberFormatException e) {
                // Default fallback
                return new int[]{6, 11};
            }
        }
        return new int[]{6, 11}; // Default fallback
    }
    
    // Convenience getters for easy access
    public static int[] getCopperDamageRange() { return parseDamageRange(INSTANCE.copperDamage); }
    /**
     * Each damage getter parses the stored string again and returns a new array. Each speed getter
     * returns its float field unchanged.
     */
    public static float getCopperSpeed() { return INSTANCE.copperSpeed; }
    public static int[] getGoldenDamageRange() { return parseDamageRange(INSTANCE.goldenDamage); }
    public static float getGoldenSpeed() { return INSTANCE.goldenSpeed; }
    public static int[] getDiamondDamageRange() { return parseDamageRange(INSTANCE.diamondDamage); }
    public static float getDiamondSpeed() { return INSTANCE.diamondSpeed; }
    public static int[] getNetheriteDamageRange() { return parseDamageRange(INSTANCE.netheriteDamage); }
    public static float getNetheriteSpeed() { return INSTANCE.netheriteSpeed; }
}
