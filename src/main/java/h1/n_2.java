package h1;

import androidx.compose.runtime.Composer;

/**
 * The composer as the compiled-form offer and dialog screens see it. Their code casts every
 * composer it is handed to this type (and to {@link s_2}), so the runtime's composer reaches it
 * wrapped by {@link s_2#of}.
 */
public interface n_2 extends Composer {
}
