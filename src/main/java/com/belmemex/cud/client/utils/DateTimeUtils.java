package com.belmemex.cud.client.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Utility class which is responsible for date-time format conversion
 *
 *
 */
public class DateTimeUtils {

	public static final String DATE_TIME_FORMAT = "yyyyMMddHHmmss";

	public static final String GMT_DATE_TIME_FORMAT = "yyyy.MM.dd HH:mm Z";
	
	/**
	 * SimpleDateFormat is not thread-safe, so every use of this shared instance is synchronized on
	 * it.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_TIME_FORMAT);

	private static SimpleDateFormat gmtDateFormat = new SimpleDateFormat(GMT_DATE_TIME_FORMAT);
	
	/**
	 * Converts Date object to String representation of the date
	 * 
	 * @param date - date to format
	 * @return formatted string representation of the data
	 */
	public static String convertToString(final Date date) {
		synchronized (dateFormat) {
			// Gives 14 digits, year to second, with no separators, in the formatter's time zone.
			return dateFormat.format(date);
		}
	}
	
	/**
	 * Validates date string - if it is in format defined by {@link DateTimeUtils#DATE_TIME_FORMAT}
	 * 
	 * @param dateTime - string representation of the date in format defined by {@link DateTimeUtils#DATE_TIME_FORMAT} 
	 * @return - true if date passed is valid, false otherwise
	 */
	public static boolean validate(final String dateTime) {
		synchronized (dateFormat) {
			try {
				// parse(String) accepts a valid prefix followed by extra text, and the default
				// lenient mode rolls values such as month 13 over instead of rejecting them.
				dateFormat.parse(dateTime);
				return true;
			} catch (ParseException e) {
				return false;
			}
		}
	}
	
	/**
	 * Convert date string in format defined by {@link DateTimeUtils#DATE_TIME_FORMAT} to the Date.
	 * 
	 * @param localDateTime - date to convert using local timezone
	 * @return - date object
	 */
	public static Date convertToLocalDateTime(final String localDateTime) {
		synchronized(dateFormat) {
			Date result;
			try {
				result = dateFormat.parse(localDateTime);
				// reset the formatter to the default time zone
				dateFormat.setTimeZone(TimeZone.getDefault());
			} catch (ParseException e) {
				// The checked ParseException is rethrown unchecked, so callers that want a boolean
				// answer should call validate first.
				throw new RuntimeException(e);
			}
			return result;
		}
	}
	
	/**
	 * Shifts the passed date by its local timezone offset, so the local time
	 * the user provided becomes the same time in GMT.
	 * @param localDateTime - user provided date object
	 * @return shifted java.util.Date instance
	 */
	public static Date localDateToGMTDate(final Date localDateTime) {
		// getTimezoneOffset is in minutes and is positive west of GMT. At GMT+2 it is -120, so 120
		// * 60 * 1000 = 7,200,000 ms are added, and 10:00 local becomes 10:00 GMT.
		long lGMT = localDateTime.getTime() - localDateTime.getTimezoneOffset() * 60 * 1000;
		return new Date(lGMT);
	}
}
