/*
 * Holds one month of the calendar: its month and year numbers, a Date and a display label. Only
 * the label can change after construction, through the package-private setLabel; toString reports
 * label, month and year but not the date.
 */
package com.gm.date.select;

import java.util.Date;

/** Data about a full month of dates. */
class MonthDescriptor {

  private final int month;
  private final int year;
  private final Date date;
  private String label;

  public MonthDescriptor(int month, int year, Date date, String label) {
    this.month = month;
    this.year = year;
    this.date = date;
    this.label = label;
  }

  public int getMonth() {
    return month;
  }

  void setLabel(String label) {
    this.label = label;
  }

  public int getYear() {
    return year;
  }

  public Date getDate() {
    return date;
  }

  public String getLabel() {
    return label;
  }

  @Override public String toString() {
    return "MonthDescriptor{"
        + "label='"
        + label
        + '\''
        + ", month="
        + month
        + ", year="
        + year
        + '}';
  }
}
