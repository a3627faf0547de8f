/*
 * Maps a tier of exactly 1 through 6 to its own two-character § code; any other value, including
 * fractions like 2.5, gets §0.
 */
package net.prirador.procedures;

public class ValenBusterAndBakemagnumColourTextProcedure {
    public static String execute(double tier) {
        if (tier == 1) {
            return "§4";
        } else if (tier == 2) {
            return "§c";
        } else if (tier == 3) {
            return "§6";
        } else if (tier == 4) {
            return "§a";
        } else if (tier == 5) {
            return "§2";
        } else if (tier == 6) {
            return "§5";
        }
        return "§0";
    }
}
