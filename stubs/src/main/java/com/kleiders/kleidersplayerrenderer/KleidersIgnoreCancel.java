// Stand-in for the Kleiders player renderer: marks renderers whose drawing the mod's render handlers leave alone.
package com.kleiders.kleidersplayerrenderer;

public interface KleidersIgnoreCancel {
}
