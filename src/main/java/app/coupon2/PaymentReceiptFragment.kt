/*
 * Shows the cart's payment summary, lets the user check a coupon against the server, and starts
 * the first bank-transaction step. onCreateView inflates the layout once, keeps its root and
 * requests the bank list. onViewCreated sums the cart once and wires the buttons. initListeners
 * routes the three view models' LiveData into the process methods. Coupon and payment requests are
 * launched in their view models' scopes, and their results come back only through those observers.
 * pay() reads couponCode, which only a successful coupon response sets, and bankEncId.
 */
package app.coupon2

import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.general.telteRex.TelteRexReqBody
import com.SOLVODOR.tile.domain.entity.general.prepareForBankTransactionStep1.PrepareForBankTransactionStep1ReqBody
import com.SOLVODOR.tile.domain.entity.general.prepareForBankTransactionStep1.PrepareForBankTransactionStep1Orders
import com.SOLVODOR.tile.domain.entity.general.addCoupon.AddCouponReqBody
import com.SOLVODOR.tile.domain.entity.general.addCoupon.AddCouponResponse
import com.SOLVODOR.tile.domain.entity.general.telteRex.TelteRexData
import com.SOLVODOR.tile.domain.entity.general.telteRex.TelteRexList
import com.SOLVODOR.tile.domain.entity.general.telteRex.TelteRexResponse
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult
import androidx.lifecycle.viewModelScope
import app.banktransfer.prepareBankTransactionContinuation
import app.coupon.addCoupon
import app.network.Result
import app.network.SuccessResult
import kotlinx.coroutines.launch

import app.prefs.PreferencesStore
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.coupon.AddCouponViewModel
import telterex.TelteRexViewModel
import app.banktransfer.BankTransactionStep1ViewModel
import app.ui.binding.FragmentPaymentReceiptBinding
import app.bank.BankListAdapter
import app.cart3.PackageViewModel
import util.observe

class PaymentReceiptFragment : BaseFragment() {
    /**
     * Must be set before initViews runs, since all three view models are created from it.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var addCouponViewModel: AddCouponViewModel
    lateinit var telteRexViewModel: TelteRexViewModel
    lateinit var prepareForBankTransactionStep1ViewModel: BankTransactionStep1ViewModel
    private var userPhone = ""
    /**
     * Sum of zaribPlan times number over the cart rows, shown as is.
     */
    private var totalPrice = 0
    /**
     * Sum of planUnitFee times number; every displayed price divides it by 10.
     */
    private var totalUnitFee: Long = 0
    private lateinit var binding: FragmentPaymentReceiptBinding
    /**
     * Cached root; while it is set, onCreateView returns it without inflating again or requesting
     * the bank list.
     */
    private var rootLayout: ConstraintLayout? = null
    private var bankListAdapter: BankListAdapter? = null
    /**
     * Stays empty unless a coupon response applies one; pay() sends it as the discount code.
     */
    private var couponCode = ""
    /** The chosen bank's EncId (a row of the bank list); the coupon keeps its own field. */
    @JvmField var bankEncId = ""
    /**
     * The totals are summed with +=, so this keeps onViewCreated from adding them twice for the
     * same root; it is reset when a new root is inflated.
     */
    private var dataBinding = false
    private var bankName = ""
    private var cardNumber = ""
    private val packagesForFactorList = ArrayList<LoadPackagesResult>()
    private var bankList = ArrayList<TelteRexList>()
    /**
     * One request body shared by every pay() call, which overwrites its token, bank, code and
     * orders each time.
     */
    private val prepareForBankTransactionStep1ReqBody = PrepareForBankTransactionStep1ReqBody()

    override fun initViewModel() {

    }

    override fun initViews() {
        // onCreateView calls telteRexViewModel, so these must be created before the view is.
        addCouponViewModel = viewModelFactory.create(AddCouponViewModel::class.java)
        telteRexViewModel = viewModelFactory.create(TelteRexViewModel::class.java)
        prepareForBankTransactionStep1ViewModel = viewModelFactory.create(BankTransactionStep1ViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!dataBinding) {

            dataBinding = true
            // A null package list leaves both totals at zero.
            PackageViewModel.packageLiveData.value?.let { packageList ->
                packageList.forEach {
                    // Example: rows (zaribPlan 3, number 2) and (5, 1) give totalPrice 3×2 + 5×1 =
                    // 11.
                    totalPrice += it.zaribPlan.toInt() * it.number
                    totalUnitFee += it.planUnitFee * it.number
                }
            }
            binding.let {
                it.totalClassesTv.text = totalPrice.toString()
                // Long division drops the remainder: a fee of 100005 shows 10000.
                it.totalPriceTv.text = (totalUnitFee / 10).toString()
                // Double arithmetic, so the text keeps a decimal part: a fee of 1000 gives 1090.0
                // / 10 = 109.0.
                it.paymentPriceTv.text = (totalUnitFee * FAKE_PERCENT / 10).toString()
                it.privacyPolicyTv.movementMethod = LinkMovementMethod.getInstance()

                it.backRel.setOnClickListener { onBackPressed() }
                it.continueRel.setOnClickListener { pay() }
                it.checkCodeTv.setOnClickListener {
                        // The last argument is (1.09 − 1) × 100, about 9 in floating point; the
                        // fee goes out before any division by 10.
                        val body = AddCouponReqBody(userPhone, binding.codeEditTxt.text.toString(), totalUnitFee.toDouble(), (FAKE_PERCENT - 1) * 100)
                        // The reply reaches processAddCoupon through liveData, not here.
                        addCouponViewModel.viewModelScope.launch { addCouponViewModel.addCoupon(userPhone, body) }

                        // The field takes its applied look at once, before any reply arrives.
                        binding.checkCodeTv.visibility = View.GONE
                        binding.removeCodeImg.visibility = View.VISIBLE
                        binding.codeEditTxt.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                        binding.codeEditTxt.setOnFocusChangeListener(null)
                    }
                it.removeCodeImg.setOnClickListener {

                        binding.checkCodeTv.visibility = View.VISIBLE
                        binding.discountPriceRel.visibility = View.GONE
                        binding.removeCodeImg.visibility = View.GONE
                        // With the code cleared, the next pay() sends no discount.
                        couponCode = ""
                        binding.continueRel.setBackgroundResource(R.drawable.background_round)
                        binding.codeEditTxt.inputType = InputType.TYPE_CLASS_TEXT
                }
            }

        }
    }




    override fun initListeners() {
        observe(addCouponViewModel.liveData, ::processAddCoupon)

        observe(telteRexViewModel.bankEntityLiveData, ::processTelteRex)

        observe(prepareForBankTransactionStep1ViewModel.result, ::processPrepareForBankTransactionStep1)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootLayout == null) {
            // binding is assigned through also, so it is ready before the root is cached.
            rootLayout = FragmentPaymentReceiptBinding.inflate(inflater, container, false).also { binding = it }.root
            dataBinding = false

            activity = getHostActivity()
            context = getHostContext()
            // The app token, which the bank list request sends as its Token.
            userPhone = PreferencesStore.getInstance().token
            val reqBody = TelteRexReqBody(userPhone)
            // The bank list arrives through bankEntityLiveData in processTelteRex.
            telteRexViewModel.telteRex(reqBody)
        }
        return rootLayout ?: binding.root
    }

    /**
     * A success whose response or data is null changes nothing; any other result shows the generic
     * error toast.
     */
    private fun processAddCoupon(result: Any?){
        when (result) {
            is SuccessResult<*> -> {
                (result.data as AddCouponResponse?)?.data?.let { addCoupon ->
                    if (addCoupon.couponApplied) {
                        binding.discountPriceRel.visibility = View.VISIBLE
                        // TotalPure is the price less the discount, with VAT: 100000 less 20
                        // percent with 9 percent VAT shows 87200 / 10 = 8720.
                        binding.paymentDiscountPriceTv.text = (addCoupon.totalPure / 10).toLong().toString()
                        // pay() sends the server's discountID, not the text typed in the field.
                        couponCode = addCoupon.discountID
                        binding.continueRel.setBackgroundResource(R.drawable.background_round_outline_primary)
                    } else {
                        // The error text comes from the server response.
                        Toast.makeText(requireContext(), addCoupon.couponError, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                Toast.makeText(requireContext(), getString(R.string.error_occurred_try_again_later), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Only a successful, non-null response fills the bank list; any non-success result shows the
     * generic error toast.
     */
    private fun processTelteRex(result: Result?) {
        when (result) {
            is SuccessResult<*> -> {
                (result.data as TelteRexResponse?)?.let { response ->

                    processLoadAlbum(response.data)
                }
            }
            else -> {
                Toast.makeText(requireContext(), getString(R.string.error_occurred_try_again_later), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun processLoadAlbum(result: TelteRexData) {

        // The same list object is refilled, then a new adapter wraps it and also receives this
        // fragment.
        bankList.clear()
        bankList.addAll(result.list)
        bankListAdapter = BankListAdapter(requireContext(), bankList, this)
        binding.mainRecyclerView.adapter = bankListAdapter
    }

    private fun processPrepareForBankTransactionStep1(result: Any?) {
        // The cast needs result to be a Result.
        ResponseHandler(0, this).invoke(result as Result)
    }

    /** Step 1 of the payment: the cart's rows as orders, the chosen bank and the coupon code. */
    private fun pay() {
        // userPhone holds the app token read in onCreateView.
        prepareForBankTransactionStep1ReqBody.token = userPhone
        prepareForBankTransactionStep1ReqBody.encBankId = bankEncId
        prepareForBankTransactionStep1ReqBody.discountCode = couponCode
        // A null cart sends an empty orders list; each row becomes its number as text, encChildId,
        // encId and false.
        prepareForBankTransactionStep1ReqBody.orders = ArrayList(PackageViewModel.packageLiveData.value.orEmpty().map {
            PrepareForBankTransactionStep1Orders(it.number.toString(), it.encChildId, it.encId, false)
        })
        val viewModel = prepareForBankTransactionStep1ViewModel
        // The outcome comes back through result to processPrepareForBankTransactionStep1.
        viewModel.viewModelScope.launch { prepareBankTransactionContinuation(viewModel, userPhone, prepareForBankTransactionStep1ReqBody) }
    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment add entries to the options menu.
        setHasOptionsMenu(true)
    }

    companion object {
        /**
         * Multiplier on the fee for the payment total; it also gives the coupon request its
         * percentage argument.
         */
        const val FAKE_PERCENT = 1.09
        private val DEFAULT_FLAG = 0
    }
}
