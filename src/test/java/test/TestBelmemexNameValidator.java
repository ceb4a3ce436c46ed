package test;

import com.belmemex.cud.client.utils.BelmemexNameValidator;

import java.util.List;

import junit.framework.TestCase;

/**
 * Each test passes a candidate name to the static validate method and checks the returned List for
 * Integer rule codes; an empty list means the name broke no rule.
 */
public class TestBelmemexNameValidator extends TestCase {

    public void testCharactersRule() {
        // The same input "$10" is also expected to yield code 2, so one name can report several
        // codes at once.
        assertTrue(BelmemexNameValidator.validate("$10").contains(Integer.valueOf(1)));
    }

    public void testStartCharacterRule() {
        assertTrue(BelmemexNameValidator.validate("$10").contains(Integer.valueOf(2)));
    }

    public void testEndCharacterRule() {
        // Can not end with a dot
        assertTrue(BelmemexNameValidator.validate("$10.").contains(Integer.valueOf(3)));
    }

    public void testDotsRule() {
        assertTrue(BelmemexNameValidator.validate("$1..0").contains(Integer.valueOf(4)));
    }

    /**
     * The string is 33 characters long, one past the 32 limit, so it must yield code 5.
     */
    public void testLengthRule() {
        // Can not exceed 32 symbols
        assertTrue(BelmemexNameValidator.validate("abcdefgjijklmnopqrstuvwxyzabcdefg").contains(Integer.valueOf(5)));

    }

    public void testAllRules() {
        // This input starts and ends with dots, holds spaces and dot runs, and is over 32
        // characters long, so all five codes must appear together.
        List RESULTS = BelmemexNameValidator.validate(".robin..b o x....................");

        assertTrue(RESULTS.contains(Integer.valueOf(1)));
        assertTrue(RESULTS.contains(Integer.valueOf(2)));
        assertTrue(RESULTS.contains(Integer.valueOf(3)));
        assertTrue(RESULTS.contains(Integer.valueOf(4)));
        assertTrue(RESULTS.contains(Integer.valueOf(5)));
    }

    public void testOK() {
        // A single dot between letters is accepted with no codes.
        assertEquals(BelmemexNameValidator.validate("robin.box").size(),0);
        assertEquals(BelmemexNameValidator.validate("RoBiN.BoX").size(),0); // Uppercase is allowed
    }

    public void testCustomerExamples() {
        assertTrue(BelmemexNameValidator.validate("Oneword").size() == 0);
        // Only the list size is checked here, not which codes a space, hyphen or @ produces.
        assertTrue(BelmemexNameValidator.validate("Firstname Lastname").size() > 0);
         assertTrue(BelmemexNameValidator.validate("Partone-Parttwo").size() > 0);
        assertTrue(BelmemexNameValidator.validate("Name@email.com").size() > 0);
    }

    public void testAtIssue() {
        // The elapsed time is only printed, never asserted, so a slow run still passes.
        long t1 = System.currentTimeMillis();
         List RESULTS = BelmemexNameValidator.validate("abcdefghijabcdefgnij@");
        long t2 = System.currentTimeMillis();
        assertTrue(RESULTS.contains(Integer.valueOf(1)));
        System.out.println("Test time (ms): " + (t2-t1));
    }

    public void testDotsAfterDotIssue(){
        // Code 4 must still be found when the double dot follows an earlier single dot.
        assertTrue(BelmemexNameValidator.validate("robin.g..kate").contains(Integer.valueOf(4)));
    }

    public void testThreeDots(){
        // A run of three dots must also give code 4.
        assertTrue(BelmemexNameValidator.validate("robin...g").contains(Integer.valueOf(4)));
    }

    public void testDotsAfterDotPattern(){
        assertTrue(BelmemexNameValidator.validate("user1.with2..dots").contains(Integer.valueOf(4)));
    }
}
