/*
 * Sorts DownloadInfo entries in ascending order by creation time, using one shared stateless
 * instance.
 */
package app.download;

import com.huxq17.download.core.DownloadInfo;

import java.util.Comparator;

import web.browser.network.download.DownloadActivityFromNotification;

public final class NotificationDownloadInfoComparator
  implements Comparator
{
  public final static NotificationDownloadInfoComparator INSTANCE = new NotificationDownloadInfoComparator();

  public NotificationDownloadInfoComparator(){}

  @Override
  public final int compare(Object lhs, Object rhs)
  {
    DownloadInfo lhsDownloadInfo = (DownloadInfo) lhs;
    DownloadInfo rhsDownloadInfo = (DownloadInfo) rhs;
    // For example, an entry with create time 100 sorts before one with 200, because
    // Long.compare(100, 200) is negative.
    return Long.compare(lhsDownloadInfo.getCreateTime(), rhsDownloadInfo.getCreateTime());
  }
}
