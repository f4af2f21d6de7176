/*
 * Orders DownloadInfo entries by creation time, oldest first, through one shared stateless
 * instance.
 */
package app.download;

import com.huxq17.download.core.DownloadInfo;

import java.util.Comparator;

import web.browser.network.download.DownloadActivity;

public final class DownloadInfoComparator
  implements Comparator
{
  public final static DownloadInfoComparator INSTANCE = new DownloadInfoComparator();

  public DownloadInfoComparator() {}

  @Override
  public final int compare(Object lhs, Object rhs)
  {
    DownloadInfo lhsDownloadInfo = (DownloadInfo) lhs;
    DownloadInfo rhsDownloadInfo = (DownloadInfo) rhs;
    // Long.compare returns -1, 0 or 1 without subtracting the timestamps, so large values cannot
    // overflow. Equal times compare as 0.
    return Long.compare(lhsDownloadInfo.getCreateTime(), rhsDownloadInfo.getCreateTime());
  }
}
