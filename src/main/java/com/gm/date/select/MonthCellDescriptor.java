package com.gm.date.select;

import java.util.Date;

/** Data about a specific date in the calendar. */
class MonthCellDescriptor {
  /**
   * 选择的时间范围类型
   */
  public enum RangeState {
    NONE,//未选择时间
    FIRST,//第一个点
    MIDDLE,//中间点
    LAST //结束
  }

  private final Date date;//日期

  private final boolean isCurrentMonth;//是否为当前月

  private final boolean isSelectable;//是否可以选择
  private boolean isSelected;//是否已选择
  private boolean isHighlighted;//是否高亮

  private final boolean isToday;//是否是今天

  private final int value;//日期的号，如2号，则为2

  private RangeState rangeState;//选择的时间范围类型是以上状态之一：NONE,FIRST,MIDDLE,LAST

  MonthCellDescriptor(Date date, boolean isCurrentMonth, boolean isSelectable, boolean isSelected,
                      boolean isToday, boolean isHighlighted, int value, RangeState rangeState) {
    this.date = date;
    this.isCurrentMonth = isCurrentMonth;
    this.isSelectable = isSelectable;
    this.isHighlighted = isHighlighted;
    this.isSelected = isSelected;
    this.isToday = isToday;
    this.value = value;
    this.rangeState = rangeState;
  }

  public Date getDate() {
    return date;
  }

  public void setRangeState(RangeState rangeState) {
    this.rangeState = rangeState;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  /** Returns whether this cell descriptor represents a day in the selected month. */
  public boolean isCurrentMonth() {
    return isCurrentMonth;
  }

  /** Returns whether this date can be selected. */
  public boolean isSelectable() {
    return isSelectable;
  }

  /** Returns whether or not this date is selected or not. */
  public boolean isSelected() {
    return isSelected;
  }

  /** Returns whether this date falls on a Saturday or Sunday. */
  public boolean isWeekend(){
    return date.getDay()==0||date.getDay()==6;
  }


  /** Returns whether this cell is highlighted. */
  boolean isHighlighted() {
    return isHighlighted;
  }

  public boolean isToday() {
    return isToday;
  }

  /** Returns the range state of this cell. */
  public RangeState getRangeState() {
    return rangeState;
  }

  /** Returns the day-of-month number of this cell. */
  public int getValue() {
    return value;
  }

  @Override public String toString() {
    return "MonthCellDescriptor{"
        +"date="+date
        +", value="+value
        +", isCurrentMonth="+isCurrentMonth
        +", isSelected="+isSelected
        +", isToday="+isToday
        +", isSelectable="+isSelectable
        +", isHighlighted="+isHighlighted
        +", rangeState="+rangeState
        +'}';
  }
}
