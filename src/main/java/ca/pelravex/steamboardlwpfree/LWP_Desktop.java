package ca.pelravex.steamboardlwpfree;

/**
 * Has no members; desktop behaviour is chosen at runtime through the android flag in BoardScreen.
 */
public class LWP_Desktop {
}
