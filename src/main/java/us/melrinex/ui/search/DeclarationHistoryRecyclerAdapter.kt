/*
 * Turns a list of declaration histories into a flat list of RecyclerView rows, with header rows
 * that start the active section and the past section. updateItems rebuilds that row list, where
 * each row pairs a view type with its item or with null for a header. The RecyclerView callbacks
 * then read the list by position to get types, ids, counts and bindings. Binding fills in port,
 * passenger and submission details, and it shows expiry details only for active declarations.
 * selectItem opens the active-declaration screen or passes the chosen item's uuid to the listener.
 */
package us.melrinex.ui.search

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import us.melrinex.R
import us.melrinex.data.model.DeclarationHistory
import us.melrinex.ui.MainActivity
import us.melrinex.util.DateUtil
import us.melrinex.util.SimpleDateFormatUtil

class DeclarationHistoryRecyclerAdapter(context: Context,
                                        private val onItemListener: OnItemSelectedListener<String>) : RecyclerAdapter<DeclarationHistory>(context) {
  companion object {

    private const val TYPE_HEADER_ACTIVE = 0
    private const val TYPE_HEADER_PAST = 1
    private const val TYPE_DECLARATION_HISTORY = 2
  }

  /**
   * Holds one entry per row: the view type and the DeclarationHistory for item rows, or null for
   * header rows.
   */
  private var declarationHistories = mutableListOf<Pair<Int, DeclarationHistory?>>()

  /**
   * Header rows get NO_ID and item rows use the item's hashCode, so two items with equal hashes
   * share an id.
   */
  override fun getItemId(position: Int) = declarationHistories[position].second?.hashCode()?.toLong() ?: RecyclerView.NO_ID

  /**
   * Every view type comes from updateItems, which adds only the three constants, so the throw
   * branch is never reached from this class.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      TYPE_HEADER_ACTIVE,
      TYPE_HEADER_PAST -> HeaderViewHolder(parent)
      TYPE_DECLARATION_HISTORY -> DeclarationHistoryViewHolder(parent)
      else -> throw IllegalArgumentException("Invalid view type")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItemViewType(position)) {
      TYPE_HEADER_ACTIVE,
      TYPE_HEADER_PAST -> bindHeader(holder as HeaderViewHolder, position)
      // The casts hold because onCreateViewHolder builds the matching holder class for the same
      // view type.
      TYPE_DECLARATION_HISTORY -> bindDeclarationHistory(holder as RecyclerAdapter<DeclarationHistory>.DeclarationHistoryViewHolder, position)
    }
  }

  override fun getItemViewType(position: Int) = declarationHistories[position].first

  override fun getItemCount() = declarationHistories.size

  private fun bindHeader(holder: HeaderViewHolder, position: Int) {
    when (declarationHistories[position].first) {
      TYPE_HEADER_ACTIVE -> holder.headerText.setText(R.string.title_activated_qrcodes)
      TYPE_HEADER_PAST -> holder.headerText.setText(R.string.title_completed_declarations)
    }
  }

  private fun bindDeclarationHistory(holder: DeclarationHistoryViewHolder, position: Int) {
    declarationHistories[position].second?.let { declarationHistory ->
      holder.portKindIcon.setImageResource(when (declarationHistory.portKind) {
        "sea" -> R.drawable.shape_avatar_sea
        else -> R.drawable.shape_avatar_air
      })
      holder.lineName.text = highlightText(declarationHistory.lineName)
      holder.portName.text = highlightText("${declarationHistory.portCode} ${declarationHistory.portName}")
      // The count covers all passports, but the list shows at most five of them. With 7 passports,
      // five lines are shown followed by a truncation marker, while the count still says 7.
      holder.passengers.text = context.getString(R.string.text_number_of_passengers, declarationHistory.passports.size)
      holder.passports.text = highlightText(declarationHistory.passports.joinToString(separator = "\n", limit = 5) { passport ->
        if (passport.isRemoved) context.getString(R.string.text_passport_removed)
        else "${passport.givenName} ${passport.surname} - ${passport.nationality}"
      })
      holder.submitted.text = context.getString(R.string.text_date_submitted,
          SimpleDateFormatUtil.format.format(declarationHistory.dateOfSubmission))

      // Both branches set visibility and text because holders are reused. Otherwise a holder last
      // bound to an active item would keep its QR icon and expiry line.
      holder.itemView.isSelected = declarationHistory.isActive
      if (holder.itemView.isSelected) {
        holder.qrCodeIcon.visibility = View.VISIBLE
        holder.expiration.visibility = View.VISIBLE
        holder.expiration.text = formatActiveUntil(declarationHistory.activeUntil)
        holder.declareAgain.setText(R.string.button_view_declaration)
      } else {
        holder.qrCodeIcon.visibility = View.GONE
        holder.expiration.visibility = View.GONE
        holder.declareAgain.setText(R.string.button_declare_again)
      }
    }
  }

  /**
   * Header rows have no item, so selecting one does nothing.
   */
  override fun selectItem(position: Int) {
    declarationHistories[position].second?.let { declarationHistory ->
      if (declarationHistory.isActive) context.startActivity(MainActivity.createActiveDeclarationIntent(context))
      else onItemListener.onItemSelected(declarationHistory.uuid)
    }
  }

  /**
   * Headers follow the input order. The first active item adds the active header, the first
   * inactive item adds the past header, and no header is added after that. For the input [A1, A2,
   * P1], the rows are: active header, A1, A2, past header, P1. An empty list leaves no rows.
   */
  override fun updateItems(declarationHistoryList: List<DeclarationHistory>, query: String?) {
    declarationHistories.clear()
    var hasHeaderActive = false
    var hasHeaderPast = false

    declarationHistoryList.forEach { declarationHistory ->
      if (!hasHeaderPast) {
        if (declarationHistory.isActive) {
          if (!hasHeaderActive) declarationHistories.add(Pair(TYPE_HEADER_ACTIVE, null))
          hasHeaderActive = true
        } else {
          declarationHistories.add(Pair(TYPE_HEADER_PAST, null))
          hasHeaderPast = true
        }
      }
      declarationHistories.add(Pair(TYPE_DECLARATION_HISTORY, declarationHistory))
    }

    // The query is stored before notifyDataSetChanged so that the rebinds it triggers see the new
    // value.
    this.query = query
    notifyDataSetChanged()
  }

  /**
   * Puts the expiry and the current time in the same UTC zone before DateUtil.formatTimeUntil
   * compares them, then places the result in the localized string.
   */
  private fun formatActiveUntil(date: Date): String {
    val zoneIdUtc = ZoneId.of("UTC")
    val zonedDateTimeActiveUntil = date.toInstant().atZone(zoneIdUtc)
    val timeUntilActiveUntil = DateUtil.formatTimeUntil(ZonedDateTime.now(zoneIdUtc), zonedDateTimeActiveUntil)
    return context.getString(R.string.text_declaration_active_until, timeUntilActiveUntil)
  }
}
