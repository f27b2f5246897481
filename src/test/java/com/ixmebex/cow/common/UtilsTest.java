/*
 * Tests the feed lookup in Utils. One weight and milk-yield pair gives ten named rows. A pair with
 * no matching column gives an empty list, and a weight that is not a number throws.
 */
package com.ixmebex.cow.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixmebex.cow.feed.model.Feed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Utils utils = new Utils(RuntimeEnvironment.getApplication());

    @Test
    public void readsTheColumnOfAWeightAndMilkYield() {
        List<Feed> feeds = utils.getFeedDetails("450", "18");
        assertEquals(10, feeds.size());
        assertEquals(Feed.GREEN_FODDER, feeds.get(0).getName());
        // Values come back as strings, so "27.0" is compared as text, not as a number.
        assertEquals("27.0", feeds.get(0).getValue());
        assertEquals("9.0", feeds.get(2).getValue());
        assertEquals(Feed.GRAM_CHUNNIES, feeds.get(9).getName());
        assertEquals("0.9", feeds.get(9).getValue());
        // Each row also carries the weight and milk strings it was looked up with.
        assertEquals("450", feeds.get(9).getWeight());
        assertEquals("18", feeds.get(9).getMilk());
    }

    @Test
    public void givesNothingWhenNoColumnMatches() {
        // An unmatched pair gives an empty list rather than null.
        assertTrue(utils.getFeedDetails("250", "7").isEmpty());
        assertTrue(utils.getFeedDetails("275", "6").isEmpty());
    }

    @Test(expected = NumberFormatException.class)
    public void rejectsAWeightThatIsNotANumber() {
        utils.getFeedDetails("heavy", "6");
    }
}
