/*
 * Runs a quiz that shows a random god's Greek name and short description and asks the user to type
 * the Roman name. onCreateView builds the god list from four parallel string arrays, picks the
 * first god, then wires two buttons. Check compares the typed text with the chosen god's Roman
 * name, and give fills that name in. mChosenGod is the state both handlers read, and only a
 * correct check replaces it.
 */
package com.zennovio.greekandromangods;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class ToGreekFragment extends Fragment {


    private TextView greekName;
    private TextView godDescription;

    private EditText answer;

    private Button giveAnswerBtn;
    private Button checkAnswerBtn;

    private ArrayList<God> listOfGods;

    private God mChosenGod;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.to_greek_fragment, container, false);

        greekName = view.findViewById(R.id.greek_name);
        godDescription = view.findViewById(R.id.god_description);

        answer = view.findViewById(R.id.answer_edit_text);

        checkAnswerBtn = view.findViewById(R.id.check_answer_btn);
        giveAnswerBtn = view.findViewById(R.id.give_answer_btn);


        listOfGods = new ArrayList<God>();

        String[] greekGods = getResources().getStringArray(R.array.greek_gods_array);
        String[] romanGods = getResources().getStringArray(R.array.roman_gods_array);
        String[] godDescriptions = getResources().getStringArray(R.array.gods_description_array);
        String[] godLongDescription = getResources().getStringArray(R.array.gods_description_long_array);

        // Loop length comes from the Greek array and the other arrays use the same index, so all
        // four must line up entry by entry.
        for (int i = 0; i < greekGods.length; i++) {
            listOfGods.add(new God(greekGods[i], romanGods[i], godDescriptions[i], godLongDescription[i]));
        }

        // Must run after the views and listOfGods are set, since pickGod reads the list and writes
        // the two text views.
        pickGod();

        checkAnswerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer();
            }
        });

        giveAnswerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giveAnswer();
            }
        });

        return view;
    }

    public void pickGod() {

        Random random = new Random();

        // nextInt(n) returns 0 to n-1, so with 12 gods the index is 0 to 11. An empty list makes
        // nextInt throw IllegalArgumentException, and the same god can come up twice in a row.
        int r = random.nextInt(listOfGods.size());

        mChosenGod = listOfGods.get(r);

        greekName.setText(mChosenGod.getGreekName());
        godDescription.setText(mChosenGod.getDescription());

    }

    public void checkAnswer() {
        // The match ignores case, so "JUPITER" matches "Jupiter", but spaces are not trimmed, so "
        // Jupiter" fails.
        if (answer.getText().toString().equalsIgnoreCase(mChosenGod.getRomanName())) {
            Toast.makeText(getActivity(), R.string.toast_correct, Toast.LENGTH_SHORT).show();
            answer.getText().clear();
            pickGod();
        } else {
            Toast.makeText(getActivity(), R.string.toast_incorrect, Toast.LENGTH_SHORT).show();
            // A wrong answer keeps the same god so the user can try again with a cleared field.
            answer.getText().clear();
        }
    }

    /**
     * Only fills the field and leaves mChosenGod unchanged, so pressing check next counts as
     * correct and moves to a new god.
     */
    public void giveAnswer() {
        Toast.makeText(getActivity(), R.string.toast_answer_given, Toast.LENGTH_SHORT).show();
        answer.setText(mChosenGod.getRomanName());
    }
}
