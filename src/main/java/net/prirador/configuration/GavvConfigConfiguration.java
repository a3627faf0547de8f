/*
 * Builds a Forge config spec with three sections: weapon, valenbuster and level. Each section is
 * opened with push and closed with pop, so its keys nest under that section name. The static
 * blocks run in source order, so every define call happens on the shared BUILDER before the last
 * block calls build.
 */
package net.prirador.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class GavvConfigConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;


    public static final ForgeConfigSpec.ConfigValue<Boolean> REVERSE_GRIP;

    static {
        BUILDER.push("weapon");
        REVERSE_GRIP = BUILDER.comment("#this will just make your bitter gavvgablade reverse grip or normal grip (just cosemtic)").define("ReverseGrip", false);
        BUILDER.pop();
    }

    public static final ForgeConfigSpec.ConfigValue<Boolean> DISPLAY;

    static {
        BUILDER.push("valenbuster");
        DISPLAY = BUILDER.comment("just enable/disable the valenbuster showing up on your side (cosemtic)").define("valenbuster_display", true);
        BUILDER.pop();
    }

    public static final ForgeConfigSpec.ConfigValue<Boolean> LEVEL_DISPLAY;
    public static final ForgeConfigSpec.ConfigValue<Double> LEVEL_POSTION;

    static {
        BUILDER.push("level");
        LEVEL_DISPLAY = BUILDER.comment("just enable/disable the level display").define("level_display", true);
        LEVEL_POSTION = BUILDER.comment("0 for defult 1 for right 2 for bottom left 3 for bottom right (if you do 1.1 it will just defult)").define("postion", 0.0);
        BUILDER.pop();
    }

    static {
        // This must stay after every define, because values defined on BUILDER after this call
        // would not be part of SPEC.
        SPEC = BUILDER.build();
    }
}
