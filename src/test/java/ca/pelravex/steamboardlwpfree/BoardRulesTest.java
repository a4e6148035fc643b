/*
 * Checks the timing rules that the portrait and landscape versions of each moving board part
 * share. Each actor is built with a null argument and stepped with act using chosen deltas. It is
 * then drawn into a proxy Batch that records which region went where, and positions of one region
 * are compared before and after. Regions are told apart only by object identity, so the watched
 * Assets fields each get their own empty region once for the class. Where an actor picks at
 * random, its public Random is reseeded so every run gives the same outcome.
 */
package ca.pelravex.steamboardlwpfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ca.pelravex.steamboardlwpfree.actors.CenterWheel;
import ca.pelravex.steamboardlwpfree.actors.MarkerTrail;
import ca.pelravex.steamboardlwpfree.actors.Rails;
import ca.pelravex.steamboardlwpfree.actors.ScrollingStrip;
import ca.pelravex.steamboardlwpfree.actors.Sparkles;
import ca.pelravex.steamboardlwpfree.actors.SpinningWheels;
import ca.pelravex.steamboardlwpfree.assets.Assets;
import ca.pelravex.steamboardlwpfree.scenery.AnimatedSprite;
import ca.pelravex.steamboardlwpfree.scenery.Emblem;
import ca.pelravex.steamboardlwpfree.scenery.ScrollingColumnActor;
import ca.pelravex.steamboardlwpfree.scenery.SliderActor;
import ca.pelravex.steamboardlwpfree.scenery.Spinners;
import ca.pelravex.steamboardlwpfree.scenery.Tracker;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

/** The board rules, through the portrait (scenery) and landscape (actors) actors. */
public class BoardRulesTest {
    /** With this seed the first glow jump and the fifth lane draw both pick another spot. */
    private static final long SEED = 2;
    /**
     * Nine separate frames, so the recorded region shows which frame is on screen: GLOW[8] is the
     * last and GLOW[0] the first.
     */
    private static final TextureRegion[] GLOW = new TextureRegion[9];

    @BeforeClass
    public static void regions() {
        // Any region left unset is null, and a null draw is never recorded, because null is not a
        // TextureRegion.
        Assets.ringLight = new TextureRegion();
        Assets.fuseGlow = new TextureRegion();
        Assets.pistonHead = new TextureRegion();
        Assets.railCapTexture = new TextureRegion();
        Assets.columnStrip = new TextureRegion();
        Assets.smPipeSide = new TextureRegion();
        for (int i = 0; i < GLOW.length; i++) {
            GLOW[i] = new TextureRegion();
        }
        Assets.boardGlow = new Animation<>(.1f, GLOW);
    }

    @Test
    public void markerStepsRoundTwelveSpotsEveryHalfSecondAndWrapsToTheFirst() {
        checkMarker(new Tracker(null), Assets.ringLight);
        checkMarker(new MarkerTrail(null), Assets.ringLight);
    }

    /**
     * Each round waits 0.3 s, checks that the spot has not moved, then waits 0.3 s more, so each
     * round must hold exactly one step. Suppose the timer carried the extra 0.1 s on after each
     * step. It would then reach 0.5 or more at a 0.3 s check by the third or fourth round, and the
     * check would fail.
     */
    private static void checkMarker(Actor marker, TextureRegion icon) {
        List<List<Float>> spots = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            spots.add(drawn(marker, icon));
            marker.act(.3f);
            assertEquals("stepped before 0.5 s", spots.get(i), drawn(marker, icon));
            marker.act(.3f);
        }
        // Twelve different spots: a marker that stood still or came back early would give fewer.
        assertEquals(12, new HashSet<>(spots).size());
        assertEquals("spot 12 wraps to spot 1", spots.get(0), drawn(marker, icon));
    }

    @Test
    public void laneAndIconChangeOnlyAfterTwoSeconds() {
        Tracker tracker = new Tracker(null);
        checkLane(tracker, tracker.random, Assets.fuseGlow);
        MarkerTrail trail = new MarkerTrail(null);
        checkLane(trail, trail.random, Assets.fuseGlow);
    }

    /**
     * Seeding after construction fixes only the draws made from here on. Across eight half-second
     * acts the list may not change up to 2.0 s. It must change on the fifth act, at 2.5 s. It then
     * must hold for the next 2.0 s.
     */
    private static void checkLane(Actor lanes, Random random, TextureRegion icon) {
        random.setSeed(SEED);
        // A new icon also shows in this list, as fuseGlow drawn less often or not at all, so
        // either kind of change alters it.
        List<Float> first = drawn(lanes, icon);
        for (int i = 0; i < 4; i++) {
            lanes.act(.5f);
            assertEquals("changed within 2 s", first, drawn(lanes, icon));
        }
        lanes.act(.5f);
        List<Float> second = drawn(lanes, icon);
        assertNotEquals("no change after 2 s", first, second);
        for (int i = 0; i < 4; i++) {
            lanes.act(.5f);
            assertEquals("the timer did not start again", second, drawn(lanes, icon));
        }
    }

    @Test
    public void glowJumpsAndRestartsAfter1Point8Seconds() {
        Sparkles sparkles = new Sparkles(null);
        checkGlow(sparkles, sparkles.random);
        AnimatedSprite sprite = new AnimatedSprite(null);
        checkGlow(sprite, sprite.random);
    }

    private static void checkGlow(Actor glow, Random random) {
        random.setSeed(SEED);
        List<Object[]> start = draws(glow);
        glow.act(1f);
        glow.act(.75f);
        // 1.75 s is past the nine frames' 0.9 s but short of the 1.8 s jump. Frame index 17 gives
        // GLOW[8] whether the last frame is held or the frames loop (17 mod 9 = 8). The spot must
        // still be where it started.
        List<Object[]> before = draws(glow);
        assertSame(GLOW[8], before.get(0)[0]);
        assertEquals(start.get(0)[1], before.get(0)[1]);
        assertEquals(start.get(0)[2], before.get(0)[2]);
        // Now 1.85 s, past 1.8 s: the glow must be back at frame 0 and in a new spot.
        glow.act(.1f);
        List<Object[]> after = draws(glow);
        assertSame("the animation restarts", GLOW[0], after.get(0)[0]);
        assertNotEquals("the glow stayed", List.of(start.get(0)[1], start.get(0)[2]),
                List.of(after.get(0)[1], after.get(0)[2]));
    }

    @Test
    public void slidersAndRailsReverseAtTheirStops() {
        // pistonHead: the right slider at x - 9 (twice), then the left one at x (twice).
        checkTravel(new SliderActor(null), Assets.pistonHead, 2, 0, 0, 25, 91);
        // Draw 0 is the right slider, drawn 9 left of its x. A shift of 9 gives back that x before
        // it is held to the stops 389 and 455.
        checkTravel(new SliderActor(null), Assets.pistonHead, 0, 0, 9, 389, 455);
        // railCapTexture: the upper rail at y - 9 (twice), then the lower one at y (twice).
        checkTravel(new Rails(null), Assets.railCapTexture, 2, 1, 0, 25, 91);
        checkTravel(new Rails(null), Assets.railCapTexture, 0, 1, 9, 389, 455);
    }

    /**
     * Samples one coordinate once a second for 40 s. Every sample must lie between the stops, and
     * across the run the samples must come within 6 of both stops. Sampling once a second can miss
     * the exact turning point, so within 6 counts as reaching a stop.
     */
    private static void checkTravel(Actor slider, TextureRegion part, int draw, int axis,
            float shift, float low, float high) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int second = 0; second < 40; second++) {
            // drawn lists x then y for every draw, so draw 2 on axis 1 is index 5, the y of the
            // third draw.
            float at = drawn(slider, part).get(2 * draw + axis) + shift;
            assertTrue(at + " is past a stop", at >= low && at <= high);
            min = Math.min(min, at);
            max = Math.max(max, at);
            slider.act(1f);
        }
        assertTrue("never came back from " + low, max >= high - 6);
        assertTrue("never came back from " + high, min <= low + 6);
    }

    @Test
    public void scrollingStripsHandTheLowerTileOverAndStartANewOne() {
        ScrollingColumnActor column = new ScrollingColumnActor(null);
        // Both pairs run on the same actor one after the other, so the second check starts 10 s
        // into the run.
        checkHandOff(column, Assets.columnStrip, 1, 0, 1, 21, 116);
        checkHandOff(column, Assets.columnStrip, 1, 2, 3, 681, 776);
        ScrollingStrip strip = new ScrollingStrip(null);
        checkHandOff(strip, Assets.smPipeSide, 0, 0, 1, 21, 116);
        checkHandOff(strip, Assets.smPipeSide, 0, 2, 3, 681, 776);
    }

    /**
     * Each 0.1 s act must move both tiles of a pair by 3 along the axis. If the upper tile would
     * reach handOffAt or below, the lower tile takes the upper's old place and the upper jumps to
     * restart. For example, with handOffAt 21, an upper tile at 24 leaves the lower tile at 24 and
     * the upper at 116.
     */
    private static void checkHandOff(Actor scroller, TextureRegion tile, int axis, int lower,
            int upper, float handOffAt, float restart) {
        int handOffs = 0;
        for (int step = 0; step < 100; step++) {
            List<Float> was = drawn(scroller, tile);
            scroller.act(.1f);
            List<Float> now = drawn(scroller, tile);
            float lowerWas = was.get(2 * lower + axis), upperWas = was.get(2 * upper + axis);
            if (upperWas - 3 <= handOffAt) {
                handOffs++;
                assertEquals(upperWas, now.get(2 * lower + axis), 1e-3f);
                assertEquals(restart, now.get(2 * upper + axis), 1e-3f);
            } else {
                assertEquals(lowerWas - 3, now.get(2 * lower + axis), 1e-3f);
                assertEquals(upperWas - 3, now.get(2 * upper + axis), 1e-3f);
            }
        }
        // 100 steps of 3 cover 300 units, more than three times the 95 from handOffAt to restart.
        assertTrue(handOffs >= 2);
    }

    @Test
    public void gearAnglesWrapAfterAFullTurn() throws Exception {
        Actor[] gears = {new SpinningWheels(null), new CenterWheel(null),
                new ca.pelravex.steamboardlwpfree.actors.Gears(null),
                new ca.pelravex.steamboardlwpfree.scenery.Gears(null), new Emblem(null),
                new Spinners(null)};
        for (Actor gear : gears) {
            // 120 acts of 0.016 s make 1.92 s. At that point every angle must read 360, turning
            // either way. The 121st act must bring each angle to 0, not to a few degrees past a
            // full turn.
            for (int i = 0; i < 120; i++) {
                gear.act(.016f);
            }
            checkAngles(gear, 360);
            gear.act(.016f);
            checkAngles(gear, 0);
        }
    }

    private static void checkAngles(Actor gear, float turned) throws Exception {
        int angles = 0;
        // getFields lists only public fields; every public float is taken as an angle and held to
        // the same rule.
        for (Field field : gear.getClass().getFields()) {
            if (field.getType() == float.class) {
                assertEquals(gear.getClass().getName() + "." + field.getName(),
                        turned, Math.abs(field.getFloat(gear)), 1e-3f);
                angles++;
            }
        }
        // Without this, an actor with no public float would pass while checking nothing.
        assertNotEquals(0, angles);
    }

    /** The x, y of each time the actor draws the region, in drawing order. */
    private static List<Float> drawn(Actor actor, TextureRegion region) {
        List<Float> at = new ArrayList<>();
        for (Object[] draw : draws(actor)) {
            if (draw[0] == region) {
                at.add((Float) draw[1]);
                at.add((Float) draw[2]);
            }
        }
        return at;
    }

    /** Region, x and y of each draw, recorded by a batch that draws nothing. */
    private static List<Object[]> draws(Actor actor) {
        List<Object[]> draws = new ArrayList<>();
        actor.draw((Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(),
                new Class<?>[] {Batch.class}, (proxy, method, args) -> {
                    // Keeps only draw calls whose first argument is a TextureRegion; args[1] and
                    // args[2] are then its x and y, boxed as Float.
                    if (method.getName().equals("draw") && args[0] instanceof TextureRegion) {
                        draws.add(new Object[] {args[0], args[1], args[2]});
                    }
                    return null;
                }), 1f);
        return draws;
    }
}
