/*
 * Checks a name against five rules (allowed characters, a letter first, no trailing dot, no two
 * dots in a row, length 6 to 32) and returns an Integer code for each rule broken. validate passes
 * one LinkedList through the five private checks in a fixed order. Each check appends at most one
 * code and hands back the same list, so codes come out in ascending order and an empty list means
 * the name passed. For example "ab..c." breaks the end and dots rules and yields [3, 4].
 */
package com.belmemex.cud.client.utils;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

import java.util.LinkedList;
import java.util.List;

/**
 * This class represents logic for general name validation
 */
public class BelmemexNameValidator {

    // Name validation parameters
    private static final String CHARACTERS_RULE = "^[a-zA-Z0-9.]+$";
    private static final String START_CHARACTER_RULE = "^[a-zA-Z]";
    /**
     * Unanchored at the start, so only the last character is tested; an empty name has no last
     * character and fails.
     */
    private static final String END_CHARACTER_RULE = "[^.]$";
    /**
     * Matched anywhere in the name, and here a match is the error, unlike the other patterns.
     */
    private static final String DOTS_RULE = "\\.\\.";
    /**
     * Both bounds are inclusive: names of 6 and 32 characters pass, while 5 and 33 fail.
     */
    private static final int MIN_LENGTH = 6;
    private static final int MAX_LENGTH = 32;

    // Name validation errors
    public static final int CHARACTERS_RULE_ERROR = 1;
    public static final int START_CHARACTER_RULE_ERROR = 2;
    public static final int END_CHARACTER_RULE_ERROR = 3;
    public static final int DOTS_RULE_ERROR = 4;
    public static final int LENGTH_RULE_ERROR = 5;

    private static List validateCharactersRule(String name, List errors) throws RESyntaxException {
        RE charactersRegExp = new RE(CHARACTERS_RULE);
        if (!charactersRegExp.match(name)) {
            errors.add(Integer.valueOf(CHARACTERS_RULE_ERROR));
        }
        return errors;
    }

    private static List validateStartCharacterRule(String name, List errors) throws RESyntaxException {
        RE startCharacterRegExp = new RE(START_CHARACTER_RULE);
        if (!startCharacterRegExp.match(name)) {
            errors.add(Integer.valueOf(START_CHARACTER_RULE_ERROR));
        }
        return errors;
    }

    private static List validateEndCharacterRule(String name, List errors) throws RESyntaxException {
        RE endCharacterRegExp = new RE(END_CHARACTER_RULE);
        if (!endCharacterRegExp.match(name)) {
            errors.add(Integer.valueOf(END_CHARACTER_RULE_ERROR));
        }
        return errors;
    }

    private static List validateDotsRule(String name, List errors) throws RESyntaxException {
        RE dotsRegExp = new RE(DOTS_RULE);
        if (dotsRegExp.match(name)) {
            errors.add(Integer.valueOf(DOTS_RULE_ERROR));
        }
        return errors;
    }

    private static List validateLengthRule(String name, List errors) throws RESyntaxException {
        if (name.length() < MIN_LENGTH || name.length() > MAX_LENGTH) {
            errors.add(Integer.valueOf(LENGTH_RULE_ERROR));
        }
        return errors;
    }

    /**
     * Method performs General Name validation
     * @param accountName name to be validated
     * @return list of errors
     */
    public static List validate(String accountName) {
        List errors = new LinkedList();

        try {

            errors = validateCharactersRule(accountName, errors);
            errors = validateStartCharacterRule(accountName, errors);
            errors = validateEndCharacterRule(accountName, errors);
            errors = validateDotsRule(accountName, errors);
            errors = validateLengthRule(accountName, errors);

        } catch (Exception err) {
        	err.printStackTrace();
        }

        return errors;
    }
}
