/*
 * Checks once, at class load, whether java.sql.Date can be loaded, and records the answer in
 * SQL_DATE_SUPPORTED. The second static block runs after the first, in textual order, and only
 * then publishes the three adapter factories; each stays null when the class is missing.
 */
package sqltype;

import factory.IndexedAdapterFactory;

public abstract class SqlTypesSupport {

  public static final boolean SQL_DATE_SUPPORTED;
  public static IndexedAdapterFactory SQL_DATE_FACTORY = null;
  public static IndexedAdapterFactory SQL_TIME_FACTORY = null;
  public static IndexedAdapterFactory SQL_TIMESTAMP_FACTORY = null;

  static {
    boolean initializedSuccessfully = true;
    try {
      Class.forName("java.sql.Date");
    } catch (ClassNotFoundException ignored) {
      initializedSuccessfully = false;
    }
    SQL_DATE_SUPPORTED = initializedSuccessfully;
  }

  static {
    if (SQL_DATE_SUPPORTED) {
      SQL_DATE_FACTORY = SqlDateTypeAdapter.FACTORY;
      SQL_TIME_FACTORY = SqlTimeTypeAdapter.FACTORY;
      SQL_TIMESTAMP_FACTORY = SqlTimestampTypeAdapter.FACTORY;
    }
  }
}
